#!/usr/bin/env python3
"""Writes R.java for library packages from the app's R.txt (aapt --output-text-symbols).

Arguments: the app's R.txt, the output folder, then "package" (every id) or
"package:library R.txt" (only the library's own symbols) for each package.
"""
import os
import sys

app_r, out, specs = sys.argv[1], sys.argv[2], sys.argv[3:]

symbols = {}  # (type, name) -> (java type, value)
for line in open(app_r):
    java_type, res_type, name, value = line.rstrip("\n").split(" ", 3)
    symbols[(res_type, name)] = (java_type, value)

for spec in specs:
    package, _, library_r = spec.partition(":")
    if library_r:
        wanted = [tuple(line.split(" ", 3)[1:3]) for line in open(library_r) if line.strip()]
    else:
        wanted = [key for key in symbols if key[0] == "id"]
    by_type = {}
    for key in dict.fromkeys(wanted):
        if key in symbols:
            by_type.setdefault(key[0], []).append((key[1],) + symbols[key])
    lines = [f"package {package};", "", "public final class R {"]
    for res_type, entries in by_type.items():
        lines.append(f"  public static final class {res_type} {{")
        for name, java_type, value in entries:
            lines.append(f"    public static final {java_type} {name} = {value};")
        lines.append("  }")
    lines.append("}")
    folder = os.path.join(out, *package.split("."))
    os.makedirs(folder, exist_ok=True)
    with open(os.path.join(folder, "R.java"), "w") as f:
        f.write("\n".join(lines) + "\n")
