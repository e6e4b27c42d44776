#!/usr/bin/env python3
"""Writes the generated parts of pom.xml from tools/pinned.tsv: one dependency per pinned
artifact (exact version, no transitive resolution), and the item lists of the three AAR
executions of maven-dependency-plugin:
  aar-copy  copies each .aar beside itself in the local repository as <a>-<v>-aar.zip;
  aar-jars  unpacks that zip's classes.jar (and libs/x.jar) as <a>-<v>.jar (and <a>-<v>-x.jar),
            so that Maven takes the AAR's classes as a plain jar dependency;
  aar-res   unpacks res/, AndroidManifest.xml and R.txt into target/aars for aapt."""
import os, re

HERE = os.path.dirname(os.path.abspath(__file__))
POM = os.path.join(HERE, "..", "pom.xml")
EXCL = "<exclusions><exclusion><groupId>*</groupId><artifactId>*</artifactId></exclusion></exclusions>"
REPO = "${settings.localRepository}"


def rows():
    for line in open(os.path.join(HERE, "pinned.tsv")):
        if not line.startswith("#") and line.strip():
            g, a, v, kind, scope, classes, libs, package = line.rstrip("\n").split("\t")
            yield g, a, v, kind, scope, classes == "1", [x for x in libs.split(",") if x], package


def gav(g, a, v):
    return f"<groupId>{g}</groupId><artifactId>{a}</artifactId><version>{v}</version>"


def main():
    deps, copy, jars, res = [], [], [], []
    for g, a, v, kind, scope, classes, libs, package in rows():
        sc = "<scope>test</scope>" if scope == "test" else ""
        for classifier in ([""] if classes else []) + libs:
            cl = f"<classifier>{classifier}</classifier>" if classifier else ""
            deps.append(f"    <dependency>{gav(g, a, v)}{cl}{sc}{EXCL}</dependency>")
        if kind != "aar":
            continue
        d = f"{REPO}/{g.replace('.', '/')}/{a}/{v}"
        copy.append(f"                <artifactItem>{gav(g, a, v)}<type>aar</type>"
                    f"<outputDirectory>{d}</outputDirectory><destFileName>{a}-{v}-aar.zip</destFileName></artifactItem>")
        mappers = "".join(
            f"<org.codehaus.plexus.components.io.filemappers.RegExpFileMapper><pattern>{pat}</pattern>"
            f"<replacement>{rep}</replacement></org.codehaus.plexus.components.io.filemappers.RegExpFileMapper>"
            for pat, rep in ([("^classes[.]jar$", f"{a}-{v}.jar")] if classes else [])
            + [(f"^libs/{re.escape(x)}[.]jar$", f"{a}-{v}-{x}.jar") for x in libs])
        includes = ",".join((["classes.jar"] if classes else []) + [f"libs/{x}.jar" for x in libs])
        jars.append(f"                <artifactItem>{gav(g, a, v)}<type>zip</type><classifier>aar</classifier>"
                    f"<includes>{includes}</includes><outputDirectory>{d}</outputDirectory>"
                    f"<fileMappers>{mappers}</fileMappers></artifactItem>")
        if scope == "main":
            res.append(f"                <artifactItem>{gav(g, a, v)}<type>zip</type><classifier>aar</classifier>"
                       f"<outputDirectory>${{project.build.directory}}/aars/{g}-{a}-{v}</outputDirectory></artifactItem>")
    text = open(POM).read()
    for name, lines in (("dependencies", deps), ("aar-copy", copy), ("aar-jars", jars), ("aar-res", res)):
        begin, end = f"<!-- BEGIN generated {name} -->\n", f"<!-- END generated {name} -->"
        i, j = text.index(begin) + len(begin), text.index(end)
        text = text[:i] + "".join(l + "\n" for l in lines) + text[j:]
    open(POM, "w").write(text)
    print(f"{len(deps)} dependencies, {len(copy)} AARs")


if __name__ == "__main__":
    main()
