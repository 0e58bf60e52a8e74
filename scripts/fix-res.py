"""Makes an AAR's res folder linkable against API 29's framework-res with Debian's aapt2:
inlines <macro> values (every @macro/X becomes X's value) and drops android:lStar attrs."""
import pathlib
import re
import sys

root = pathlib.Path(sys.argv[1])
files = list(root.rglob("*.xml"))
macros = {}
for f in files:
    for name, value in re.findall(r'<macro name="([^"]+)">(.*?)</macro>', f.read_text(encoding="utf-8"), re.S):
        macros[name] = value.strip()
for f in files:
    text = f.read_text(encoding="utf-8")
    new = re.sub(r'\s*<macro name="[^"]+">.*?</macro>', "", text, flags=re.S)
    new = re.sub(r"@macro/([\w.]+)", lambda m: macros[m.group(1)], new)
    new = re.sub(r'\s*<attr name="android:lStar"\s*/>', "", new)
    if new != text:
        f.write_text(new, encoding="utf-8")
