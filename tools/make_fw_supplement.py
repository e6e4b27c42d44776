#!/usr/bin/env python3
"""Writes tools/fw-supplement/res: the public framework resources of API 30-35 (from android-all's
android.R classes) that Debian's framework-res.apk (API 29) lacks, each with its real id, so that
aapt can build library resources that name them (android:attr/lStar and the like). The result is
committed; rerun only when android-all changes.  Usage: make_fw_supplement.py <android-all.jar>"""
import os, re, subprocess, sys

FW = "/usr/share/android-framework-res/framework-res.apk"
OUT = os.path.join(os.path.dirname(os.path.abspath(__file__)), "fw-supplement", "res", "values")
TYPES = ["anim", "animator", "array", "attr", "bool", "color", "dimen", "drawable", "fraction", "id",
         "integer", "interpolator", "layout", "string", "style", "transition", "xml"]


def attr_format(name):
    low = name.lower()
    if "color" in low and "state" not in low or "background" in low:
        return "color|reference"
    if low == "lstar" or "alpha" in low:
        return "float|reference"
    if "duration" in low or "count" in low:
        return "integer|reference"
    if low.startswith(("is", "enable", "allow", "require", "should")) or low.endswith(("enabled", "allowed")):
        return "boolean|reference"
    return "reference|string|color|dimension|float|integer|boolean"


def value(t, name):
    return {"attr": f'<attr name="{name}" format="{attr_format(name)}"/>',
            "color": f'<color name="{name}">#ff808080</color>',
            "dimen": f'<dimen name="{name}">0dp</dimen>',
            "bool": f'<bool name="{name}">false</bool>',
            "integer": f'<integer name="{name}">0</integer>',
            "string": f'<string name="{name}">{name}</string>',
            "style": f'<style name="{name}"/>',
            "fraction": f'<item type="fraction" name="{name}">0%</item>',
            "array": f'<array name="{name}"/>',
            }.get(t, f'<item type="{t}" name="{name}">@null</item>' if t != "id" else f'<item type="id" name="{name}"/>')


def main():
    have = set(re.findall(r"spec resource 0x[0-9a-f]+ android:\^?(\w+?)(?:-private)?(/[\w.]+):",
                          subprocess.run(["aapt", "dump", "resources", FW], capture_output=True, text=True).stdout))
    have = {t + n for t, n in have}
    values, public = [], []
    for t in TYPES:
        out = subprocess.run(["javap", "-constants", "-cp", sys.argv[1], f"android.R${t}"],
                             capture_output=True, text=True).stdout
        for name, rid in re.findall(r"public static final int (\w+) = (-?\d+);", out):
            xml_name = name.replace("_", ".") if t == "style" else name
            if f"{t}/{xml_name}" in have or f"{t}/{name}" in have:
                continue
            values.append("  " + value(t, xml_name))
            public.append(f'  <public type="{t}" name="{xml_name}" id="0x{int(rid) & 0xffffffff:08x}"/>')
    os.makedirs(OUT, exist_ok=True)
    for fname, lines in (("values.xml", values), ("public.xml", public)):
        with open(os.path.join(OUT, fname), "w") as f:
            f.write("<?xml version=\"1.0\" encoding=\"utf-8\"?>\n<resources>\n" + "\n".join(lines) + "\n</resources>\n")
    print(f"{len(public)} framework resources supplemented")


if __name__ == "__main__":
    main()
