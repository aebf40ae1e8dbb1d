#!/usr/bin/env python3
"""Copies the source files that sources.txt names into the folder that kotlinc and javac compile.
usage: sources.py SOURCES_TXT SRC_ROOT OUT
Lines of SOURCES_TXT are paths relative to SRC_ROOT: 'a/b/' (or 'a/b/*') = the files directly in a/b, 'a/b/**' = a/b and
all below it, 'a/b/File.kt' = one file, '!pattern' = leave out what the pattern names; '#' starts a comment. The file
is cut into sections ('# NAME' or '# NAME: text' ... '# /NAME'): a '!' line leaves out only what its own section names,
except in the 'dupes' section, whose '!' lines (second copies of duplicated classes) hold for every section."""
import os, re, shutil, sys

def expand(root, pattern):
    if pattern.endswith("/**"):
        top = os.path.join(root, pattern[:-3])
        return {os.path.relpath(os.path.join(d, f), root) for d, _, fs in os.walk(top) for f in fs}
    if pattern.endswith(("/", "/*")):
        top = os.path.join(root, pattern.rstrip("*"))
        return {os.path.relpath(os.path.join(top, f), root) for f in os.listdir(top) if os.path.isfile(os.path.join(top, f))}
    if not os.path.isfile(os.path.join(root, pattern)): sys.exit(f"sources.txt: no file {pattern}")
    return {pattern}

def main(listing, root, out):
    sections, name = {}, ""
    for raw in open(listing, encoding="utf-8"):
        m = re.match(r"#\s*(/?)([\w-]+)(:.*)?$", raw.strip())
        if m: name = "" if m.group(1) else m.group(2); continue
        line = raw.split("#", 1)[0].strip()
        if not line: continue
        inc, exc = sections.setdefault(name, (set(), set()))
        (exc if line.startswith("!") else inc).update(expand(root, line.lstrip("!")))
    chosen = set().union(*[inc - exc for inc, exc in sections.values()]) if sections else set()
    chosen -= sections.get("dupes", (set(), set()))[1]
    chosen = {p for p in chosen if p.endswith((".kt", ".java"))}
    shutil.rmtree(out, ignore_errors=True)
    for p in sorted(chosen):
        os.makedirs(os.path.dirname(os.path.join(out, p)), exist_ok=True)
        shutil.copyfile(os.path.join(root, p), os.path.join(out, p))
    print(f"sources: {len(chosen)} files selected")

main(*sys.argv[1:])
