"""Writes each library's R class: the names in its AAR's R.txt, with the values the app's link gave
(R.txt of aapt2 link). core's code reads ColorStateListItem_android_lStar, which fix-res.py took out:
it gets the index of ColorStateListItem_lStar. Usage: lib-r.py app-R.txt out-dir aar-dir..."""
import pathlib
import re
import sys

values = {}
for line in open(sys.argv[1], encoding="utf-8"):
    kind, typ, name, value = line.rstrip("\n").split(" ", 3)
    values[(typ, name)] = (kind, value)

packages = {}
for aar in sys.argv[3:]:
    aar = pathlib.Path(aar)
    rtxt = aar / "R.txt"
    if not rtxt.is_file() or rtxt.stat().st_size == 0:
        continue
    package = re.search(r'package="([^"]+)"', (aar / "AndroidManifest.xml").read_text(encoding="utf-8")).group(1)
    classes = packages.setdefault(package, {})
    for line in open(rtxt, encoding="utf-8"):
        typ, name = line.split(" ", 3)[1:3]
        found = values.get((typ, name)) or values.get((typ, name.replace("_android_lStar", "_lStar")))
        if found:
            kind, value = found
            value = value.replace("{", "new int[] {") if kind == "int[]" else value
            classes.setdefault(typ, {})[name] = f"    public static final {kind} {name} = {value};"
for package, classes in packages.items():
    folder = pathlib.Path(sys.argv[2]) / package.replace(".", "/")
    folder.mkdir(parents=True, exist_ok=True)
    body = "".join(f"  public static final class {t} {{\n" + "\n".join(f.values()) + "\n  }\n" for t, f in classes.items())
    (folder / "R.java").write_text(f"package {package};\n\npublic final class R {{\n{body}}}\n", encoding="utf-8")
