#!/usr/bin/env python3
"""Resolves the full dependency closure of tools/top-main.txt and tools/top-test.txt the way
Gradle does (the highest requested version wins, POM <dependencyManagement> entries act as
constraints) and writes it, flat, to tools/pinned.tsv. Maven then takes every artifact of the
list by its exact version with no transitive resolution of its own (androidx POMs carry hard
ranges that Maven can't reconcile, and AAR dependencies that it can't put on a class path).

Run it once after editing a top list, then tools/gen_pom_deps.py. POMs and AARs are cached in
~/.cache/pin-closure."""
import io, os, re, sys, urllib.request, zipfile
import xml.etree.ElementTree as ET

REPO = os.environ.get("MAVEN_REPO_URL", "https://repo1.maven.org/maven2")
CACHE = os.path.expanduser("~/.cache/pin-closure")
HERE = os.path.dirname(os.path.abspath(__file__))
NS = "{http://maven.apache.org/POM/4.0.0}"


def fetch(path):
    local = os.path.join(CACHE, path)
    if os.path.exists(local):
        return open(local, "rb").read()
    if os.path.exists(local + ".404"):
        return None
    os.makedirs(os.path.dirname(local), exist_ok=True)
    try:
        data = urllib.request.urlopen(f"{REPO}/{path}", timeout=60).read()
    except urllib.error.HTTPError as e:
        if e.code != 404:
            raise
        open(local + ".404", "w").close()
        return None
    open(local, "wb").write(data)
    return data


def base(g, a, v):
    return f"{g.replace('.', '/')}/{a}/{v}/{a}-{v}"


def vkey(v, width=8):
    """Orders versions as Gradle does: numbers numerically, a pre-release below its release."""
    out = []
    for part in re.split(r"[.\-]", v):
        if part.isdigit():
            out.append((2, int(part), ""))
        else:
            rank = {"alpha": -4, "beta": -3, "rc": -2, "snapshot": -5}.get(re.sub(r"\d+", "", part.lower()), -1)
            num = re.sub(r"\D", "", part)
            out.append((rank, int(num) if num else 0, part))
    return out + [(0, 0, "")] * (width - len(out))


def newer(a, b):
    return a if b is None or vkey(a) > vkey(b) else b


def text(el, tag):
    x = el.find(NS + tag)
    return x.text.strip() if x is not None and x.text else None


class Pom:
    cache = {}

    @classmethod
    def get(cls, g, a, v):
        key = (g, a, v)
        if key not in cls.cache:
            data = fetch(base(g, a, v) + ".pom")
            cls.cache[key] = Pom(g, a, v, data) if data is not None else None
        return cls.cache[key]

    def __init__(self, g, a, v, data):
        root = ET.fromstring(re.sub(rb"<\?xml[^>]*>", b"", data))
        if not root.tag.startswith(NS):  # POMs without the namespace
            for el in root.iter():
                el.tag = NS + el.tag
        self.props, self.managed = {}, {}
        parent = root.find(NS + "parent")
        if parent is not None:
            p = Pom.get(text(parent, "groupId"), text(parent, "artifactId"), text(parent, "version"))
            self.props.update(p.props)
            self.managed.update(p.managed)
        self.props.update({"project.groupId": g, "project.artifactId": a, "project.version": v,
                           "pom.version": v, "version": v, "project.parent.version": v})
        props = root.find(NS + "properties")
        if props is not None:
            for el in props:
                self.props[el.tag[len(NS):]] = (el.text or "").strip()
        self.packaging = self.sub(text(root, "packaging") or "jar")
        dm = root.find(NS + "dependencyManagement/" + NS + "dependencies")
        self.constraints = {}
        for d in dm if dm is not None else []:
            dg, da, dv = (self.sub(text(d, t)) for t in ("groupId", "artifactId", "version"))
            if text(d, "scope") == "import":
                self.managed.update(Pom.get(dg, da, dv).managed)
            elif dv:
                self.managed[(dg, da)] = dv
                self.constraints[(dg, da)] = dv
        self.deps = []
        for d in root.findall(NS + "dependencies/" + NS + "dependency"):
            scope = text(d, "scope") or "compile"
            if scope not in ("compile", "runtime") or self.sub(text(d, "optional") or "") == "true":
                continue
            if text(d, "classifier"):
                continue
            dg, da = self.sub(text(d, "groupId")), self.sub(text(d, "artifactId"))
            dv = self.sub(text(d, "version")) or self.managed.get((dg, da))
            excl = {(text(e, "groupId"), text(e, "artifactId"))
                    for e in d.findall(NS + "exclusions/" + NS + "exclusion")}
            self.deps.append((dg, da, exact(dv), excl))

    def sub(self, s):
        for _ in range(5):
            if not s or "${" not in s:
                break
            s = re.sub(r"\$\{([^}]+)\}", lambda m: self.props.get(m.group(1), m.group(0)), s)
        return s


def exact(v):
    """A range such as [1.7.6] or [1.0,2.0) is taken at its lower bound, as Gradle does for a
    single-version range; these artifacts have no open ranges."""
    m = re.match(r"^[\[(]([^,\])]*)", v or "")
    return m.group(1) if m else v


FORCED = {}  # group:artifact:version! in a top list: that version, whatever is asked for


def read_top(name):
    out = []
    for line in open(os.path.join(HERE, name)):
        line = line.split("#")[0].strip()
        if line:
            g, a, v = line.rstrip("!").split(":")
            if line.endswith("!"):
                FORCED[(g, a)] = v
            out.append((g, a, v))
    return out


def closure(tops, selected):
    """One pass: the artifacts reached from tops, each taken at its selected version; returns
    the versions requested for each, and the constraints of the POMs reached."""
    requested, constraints, seen = {}, {}, set()
    stack = [(g, a, v, frozenset()) for g, a, v in tops]
    for g, a, v in tops:
        requested[(g, a)] = newer(v, requested.get((g, a)))
    while stack:
        g, a, v, excl = stack.pop()
        v = selected.get((g, a), v)
        if (g, a, v, excl) in seen:
            continue
        seen.add((g, a, v, excl))
        pom = Pom.get(g, a, v)
        if pom is None:  # a version that is not served; a later pass takes the selected one
            continue
        for ga, cv in pom.constraints.items():
            constraints[ga] = newer(cv, constraints.get(ga))
        for dg, da, dv, dexcl in pom.deps:
            if (dg, da) in excl or ("*", "*") in excl or (dg, "*") in excl:
                continue
            requested[(dg, da)] = newer(dv, requested.get((dg, da)))
            stack.append((dg, da, dv, excl | frozenset(dexcl)))
    return requested, constraints


def resolve(tops):
    selected = {}
    while True:
        requested, constraints = closure(tops, selected)
        new = {ga: newer(constraints[ga], v) if ga in constraints else v for ga, v in requested.items()}
        new.update({ga: v for ga, v in FORCED.items() if ga in new})
        if new == selected:
            return selected
        selected = new


def inspect(g, a, v):
    """Returns (kind, classes, libjars, android package) for one artifact."""
    pom = Pom.get(g, a, v)
    if pom is None:
        sys.exit(f"no POM for {g}:{a}:{v}")
    if pom.packaging == "pom" or any(dg == g and da in (a + "-android", a + "-jvm") for dg, da, _, _ in pom.deps):
        return "pom", False, [], ""
    if pom.packaging != "aar" and fetch(base(g, a, v) + ".jar") is not None:
        return "jar", True, [], ""
    data = fetch(base(g, a, v) + ".aar")
    if data is None:
        return "pom", False, [], ""
    z = zipfile.ZipFile(io.BytesIO(data))
    names = z.namelist()
    libs = [n[5:-4] for n in names if re.match(r"^libs/[^/]+\.jar$", n)]
    package = ""
    if "AndroidManifest.xml" in names:
        m = re.search(rb'package="([^"]+)"', z.read("AndroidManifest.xml"))
        package = m.group(1).decode() if m else ""
    return "aar", "classes.jar" in names, libs, package


def main():
    main_tops, test_tops = read_top("top-main.txt"), read_top("top-test.txt")
    everything = resolve(main_tops + test_tops)
    main_only = resolve(main_tops)
    rows = []
    for (g, a), v in sorted(everything.items()):
        kind, classes, libs, package = inspect(g, a, v)
        if kind == "pom" or (kind == "aar" and not classes and not libs):
            continue  # Kotlin-multiplatform anchors and BOMs: their -android/-jvm artifact is listed
        scope = "main" if (g, a) in main_only else "test"
        rows.append("\t".join([g, a, v, kind, scope, "1" if classes else "0", ",".join(libs), package]))
    with open(os.path.join(HERE, "pinned.tsv"), "w") as f:
        f.write("# group\tartifact\tversion\tkind\tscope\tclasses\tlibjars\tpackage (made by pin_closure.py)\n")
        f.write("\n".join(rows) + "\n")
    print(f"{len(rows)} artifacts pinned")


if __name__ == "__main__":
    main()
