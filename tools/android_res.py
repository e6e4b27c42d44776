#!/usr/bin/env python3
"""The build's generate-sources step (pom.xml runs it): usage android_res.py <basedir> <target>.

1. Source set: target/src-main links every file of src/main/java and stubs/ except those that
   tools/left-out.txt names, so that kotlinc and javac see one and the same set.
2. Framework supplement: target/fw-supplement.apk holds the API 30-35 framework resources that
   Debian's framework-res.apk (API 29) lacks (tools/fw-supplement, from make_fw_supplement.py).
3. Library resources: each AAR's res/ (unpacked by the aar-res execution into target/aars) is
   copied to target/aar-res with the aapt2-only syntax rewritten for Debian's aapt (v1).
4. aapt: R.java for the app's R packages, target/resources.ap_ and the symbols in target/r-txt.
5. One small R per library package, with the names of its own R.txt at their final ids.
6. com/android/tools/test_config.properties, from which Robolectric takes the manifest and the
   resources."""
import os, re, shutil, subprocess, sys

FW = "/usr/share/android-framework-res/framework-res.apk"
MAIN_PACKAGE = "cn.lorrerel.cycqg"
APP_PACKAGES = ["com.jaldeto.rewardmore", "com.solraren.sdk", "com.jaldeto.common.tools"]


def run(cmd, **kw):
    p = subprocess.run(cmd, capture_output=True, text=True, **kw)
    noise = re.compile(r"entry count inconsistent|is beyond type entryCount|is larger than entry count|Package not found for resource #01|"
                       r"Found \d+ custom asset file|^\s*$|warning: string '.*' has no default translation|"
                       r"is not in the default locale|has no default translation|"
                       r"Multiple substitutions specified in non-positional format|"
                       r"Unable to find text resource|^ +in |^(.*\.xml:\d+: )?warning:")
    out = "\n".join(l for l in (p.stdout + p.stderr).splitlines() if not noise.search(l))
    if p.returncode:
        sys.exit(f"{' '.join(cmd[:3])} ... failed:\n{out}")
    return out


def source_set(base, target):
    left_out = set()
    for line in open(os.path.join(base, "tools", "left-out.txt"), encoding="utf-8"):
        line = line.split("#")[0].strip()
        if line:
            left_out.add(line)
    out = os.path.join(target, "src-main")
    shutil.rmtree(out, ignore_errors=True)
    for root in ("src/main/java", "stubs"):
        top = os.path.join(base, root)
        for d, _, files in os.walk(top):
            for f in files:
                path = os.path.join(d, f)
                rel = os.path.relpath(path, base)
                if rel in left_out or not f.endswith((".java", ".kt")):
                    continue
                dest = os.path.join(out, os.path.relpath(path, top))
                os.makedirs(os.path.dirname(dest), exist_ok=True)
                os.symlink(path, dest)


def framework_supplement(base, target):
    os.makedirs(os.path.join(target, "fw-supplement"), exist_ok=True)
    man = os.path.join(target, "fw-supplement", "AndroidManifest.xml")
    with open(man, "w") as f:
        f.write('<manifest xmlns:android="http://schemas.android.com/apk/res/android" package="android"/>\n')
    apk = os.path.join(target, "fw-supplement.apk")
    run(["aapt", "package", "-f", "-x", "-M", man, "-I", FW, "-S",
         os.path.join(base, "tools", "fw-supplement", "res"), "-F", apk])
    return apk


ID_TAG = re.compile(r"<id\s+name=")
MACRO_DEF = re.compile(r"\s*<macro\s+name=\"([^\"]+)\"\s*>(.*?)</macro>", re.S)
FRACTION_DIMEN = re.compile(r"<dimen\s+name=\"([^\"]+)\"\s*>\s*([-\d.]+%p?)\s*</dimen>")
STYLEABLE = re.compile(r"(<declare-styleable[^>]*>)(.*?)(</declare-styleable>)", re.S)
STYLEABLE_ATTR = re.compile(r"<attr\b[^>]*?\bname=\"([^\"]+)\"[^>]*?(/>|>.*?</attr>)", re.S)


def fix_values(text, macros):
    text = ID_TAG.sub("<item type=\"id\" name=", text)
    text = re.sub(r"<item type=\"id\" name=(\"[^\"]+\")\s*>\s*</id>", r"<item type=\"id\" name=\1/>", text)
    text = MACRO_DEF.sub("", text)
    text = FRACTION_DIMEN.sub(r'<item type="dimen" format="fraction" name="\1">\2</item>', text)

    def styleable(m):
        seen, body = set(), []
        for a in STYLEABLE_ATTR.finditer(m.group(2)):
            name = a.group(1)
            if name in seen:
                continue
            seen.add(name)
            body.append(re.sub(r"\s+format=\"[^\"]*\"", "", a.group(0)) if name.startswith("android:") else a.group(0))
        return m.group(1) + "\n" + "\n".join(body) + "\n" + m.group(3)
    return STYLEABLE.sub(styleable, text)


def expand_macros(text, macros):
    return re.sub(r"@macro/([\w.]+)", lambda m: macros.get(m.group(1), m.group(0)), text)


def library_resources(target):
    """Copies each AAR's res/ with its aapt2-only syntax rewritten; returns the res folders and
    (package, R.txt) of each AAR that has them."""
    aars = os.path.join(target, "aars")
    out_root = os.path.join(target, "aar-res")
    shutil.rmtree(out_root, ignore_errors=True)
    libs = sorted(d for d in os.listdir(aars) if not d.startswith("."))
    macros = {}
    for lib in libs:
        for d, _, files in os.walk(os.path.join(aars, lib, "res")):
            for f in files:
                if f.endswith(".xml") and os.path.basename(d).startswith("values"):
                    for name, value in MACRO_DEF.findall(open(os.path.join(d, f), encoding="utf-8").read()):
                        macros[name] = value.strip()
    res_dirs, packages = [], []
    for lib in libs:
        src = os.path.join(aars, lib)
        man = os.path.join(src, "AndroidManifest.xml")
        if os.path.exists(man):
            m = re.search(r'package="([^"]+)"', open(man, encoding="utf-8").read())
            if m and os.path.exists(os.path.join(src, "R.txt")):
                packages.append((m.group(1), os.path.join(src, "R.txt")))
        if not os.path.isdir(os.path.join(src, "res")):
            continue
        dst = os.path.join(out_root, lib)
        for d, _, files in os.walk(os.path.join(src, "res")):
            for f in files:
                path = os.path.join(d, f)
                rel = os.path.relpath(path, os.path.join(src, "res"))
                dest = os.path.join(dst, rel)
                os.makedirs(os.path.dirname(dest), exist_ok=True)
                if not f.endswith(".xml"):
                    shutil.copyfile(path, dest)
                    continue
                text = open(path, encoding="utf-8").read()
                if os.path.basename(d).startswith("values"):
                    text = fix_values(text, macros)
                else:
                    text = re.sub(r"=\"@id/", "=\"@+id/", text)
                text = expand_macros(text, macros)
                with open(dest, "w", encoding="utf-8") as out:
                    out.write(text)
        if os.path.isdir(dst):
            res_dirs.append(dst)
    return res_dirs, packages


def read_symbols(path):
    """R.txt lines by (type, name): 'int attr x 0x7f...' or 'int[] styleable X { ... }'."""
    out = {}
    for line in open(path, encoding="utf-8"):
        parts = line.split(None, 3)
        if len(parts) == 4:
            out[(parts[1], parts[2])] = (parts[0], parts[3].strip())
    return out


def library_r(packages, final, gen):
    for package, rtxt in packages:
        if package == MAIN_PACKAGE or package in APP_PACKAGES:
            continue
        by_type = {}
        for (t, name) in read_symbols(rtxt):
            if (t, name) in final:
                by_type.setdefault(t, []).append(name)
        if not by_type:
            continue
        d = os.path.join(gen, *package.split("."))
        os.makedirs(d, exist_ok=True)
        with open(os.path.join(d, "R.java"), "w", encoding="utf-8") as f:
            f.write(f"package {package};\n\npublic final class R {{\n")
            for t in sorted(by_type):
                f.write(f"  public static final class {t} {{\n")
                for name in by_type[t]:
                    jtype, value = final[(t, name)]
                    f.write(f"    public static final {jtype} {name} = {'new int[]' if jtype == 'int[]' else ''}{value};\n")
                f.write("  }\n")
            f.write("}\n")


def main():
    base, target = os.path.abspath(sys.argv[1]), os.path.abspath(sys.argv[2])
    os.makedirs(target, exist_ok=True)
    source_set(base, target)
    supplement = framework_supplement(base, target)
    res_dirs, packages = library_resources(target)
    gen = os.path.join(target, "generated-sources", "r")
    rtxt_dir = os.path.join(target, "r-txt")
    shutil.rmtree(gen, ignore_errors=True)
    os.makedirs(gen)
    os.makedirs(rtxt_dir, exist_ok=True)
    manifest = os.path.join(base, "src", "main", "AndroidManifest.xml")
    apk = os.path.join(target, "resources.ap_")
    cmd = ["aapt", "package", "-f", "-m", "--auto-add-overlay", "--no-version-vectors", "-M", manifest,
           "-I", FW, "-I", supplement, "-S", os.path.join(base, "src", "main", "res")]
    for d in res_dirs:
        cmd += ["-S", d]
    assets = os.path.join(base, "src", "main", "assets")
    if os.path.isdir(assets):
        cmd += ["-A", assets]
    cmd += ["--extra-packages", ":".join(APP_PACKAGES), "-J", gen, "-F", apk, "--output-text-symbols", rtxt_dir]
    out = run(cmd)
    if out.strip():
        print(out)
    library_r(packages, read_symbols(os.path.join(rtxt_dir, "R.txt")), gen)
    cfg = os.path.join(target, "generated-test-resources", "robolectric", "com", "android", "tools")
    os.makedirs(cfg, exist_ok=True)
    with open(os.path.join(cfg, "test_config.properties"), "w") as f:
        f.write(f"android_merged_manifest={manifest}\nandroid_resource_apk={apk}\n"
                f"android_custom_package={MAIN_PACKAGE}\n")


if __name__ == "__main__":
    main()
