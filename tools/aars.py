#!/usr/bin/env python3
"""AARs in a Maven build: classes onto the classpath, resources linked by Debian's aapt (v1).
usage: aars.py AARS MANIFEST RES OUT CLASSES TEST_CLASSES [extra:app:packages]
AARS/{main,test}/**.aar come from maven-dependency-plugin copy-dependencies. classes.jar and
libs/*.jar are unzipped into CLASSES (main) or TEST_CLASSES (test). Each AAR's res/ is copied to
OUT/aar-res with what aapt v1 cannot read rewritten; one aapt run links app + AAR resources into
OUT/resources.ap_ and the app's R.java; each library gets an R.java with its own R.txt symbols;
TEST_CLASSES/com/android/tools/test_config.properties points Robolectric at the apk."""
import os, re, shutil, subprocess, sys, zipfile
FW, API = "/usr/share/android-framework-res/framework-res.apk", 29   # Debian's framework-res = API 29

def extract(aars, out, classes, test_classes):
    dirs = []
    for scope, dest in (("main", classes), ("test", test_classes)):
        for d, _, files in os.walk(os.path.join(aars, scope)):
            for f in sorted(x for x in files if x.endswith(".aar")):
                x = os.path.join(out, "aar", scope, f[:-4])
                with zipfile.ZipFile(os.path.join(d, f)) as z:
                    z.extractall(x, [n for n in z.namelist() if n.startswith(("res/", "assets/")) or n in ("AndroidManifest.xml", "R.txt")])
                    for n in z.namelist():
                        if n == "classes.jar" or re.fullmatch(r"libs/[^/]+\.jar", n):
                            with z.open(n) as jar, zipfile.ZipFile(jar) as zj:
                                zj.extractall(dest, [e for e in zj.namelist() if not e.startswith("META-INF/MANIFEST")])
                dirs.append(x)
    return sorted(dirs, key=os.path.basename)

def sanitize(res_in, res_out, known, dropped):
    texts = {}
    for d, _, files in os.walk(res_in):
        v = re.search(r"-v(\d+)$", d)
        if v and int(v.group(1)) > API: continue  # values-v31 etc. use @android:color/system_* and newer attrs
        for f in files:
            rel = os.path.relpath(os.path.join(d, f), res_in)
            os.makedirs(os.path.dirname(os.path.join(res_out, rel)), exist_ok=True)
            if f.endswith(".xml"): texts[rel] = open(os.path.join(d, f), encoding="utf-8").read()
            else: shutil.copyfile(os.path.join(d, f), os.path.join(res_out, rel))
    macros = dict(m for t in texts.values() for m in re.findall(r'<macro name="([^"]+)">\s*([^<]*?)\s*</macro>', t))
    def newer(m):  # android:X unknown to API-29 framework-res: drop it
        if m.group(1) in known: return m.group(0)
        dropped.add(m.group(1)); return ""
    def dedupe(m):  # same attr twice in one styleable: aapt2 tolerates it, aapt v1 does not
        seen = set()
        return "\n".join(l for l in m.group(0).split("\n") if not (a := re.search(r'<attr name="([^"]+)"\s*/>', l)) or not (a.group(1) in seen or seen.add(a.group(1))))
    for rel, t in texts.items():
        t = re.sub(r'\s*<macro name="[^"]+">[^<]*</macro>', "", t)           # aapt2-only <macro>: inline
        for _ in range(5): t = re.sub(r"@macro/(\w+)", lambda m: macros[m.group(1)], t)
        t = re.sub(r'<id name="([^"]+)"\s*/>', r'<item type="id" name="\1"/>', t)   # aapt2-only <id>
        t = re.sub(r'<font name="([^"]+)">([^<]*)</font>', r'<item type="font" name="\1">\2</item>', t)   # aapt2-only <font> alias
        t = re.sub(r'<dimen name="([^"]+)">([-\d.]+%p?)</dimen>', r'<item name="\1" type="dimen" format="fraction">\2</item>', t)
        t = re.sub(r'<attr [^>]*?name="android:(\w+)"[^>]*/>', r'<attr name="android:\1"/>', t)  # no format= on android attrs
        t = re.sub(r"<declare-styleable.*?</declare-styleable>", dedupe, t, flags=re.S)
        t = re.sub(r'[ \t]*<attr name="android:(\w+)"\s*/>[ \t]*\n?', newer, t)
        t = re.sub(r'[ \t]*<item name="android:(\w+)">[^<]*</item>[ \t]*\n?', newer, t)
        t = re.sub(r'\s+android:(\w+)="[^"]*"', newer, t)
        if not rel.startswith("values"): t = t.replace('"@id/', '"@+id/')  # aapt v1: no forward @id refs
        open(os.path.join(res_out, rel), "w", encoding="utf-8").write(t)

def library_r(app_rtxt, libs, gen):
    """Per library: only its own R.txt symbols, valued from the app's R.txt (what AGP does); aapt's
    --extra-packages would write the full 47k-line R for each of ~50 packages (134 MB of source)."""
    table = {(l.split(" ", 3)[1], l.split(" ", 3)[2]): (l.split(" ", 3)[0], l.split(" ", 3)[3].strip()) for l in open(app_rtxt)}
    missing = []
    for pkg in sorted(set(p for p, _ in libs)):
        syms = sorted({tuple(l.split(" ", 3)[1:3]) for p, r in libs if p == pkg for l in open(r)})
        classes = {}
        for typ, name in syms:
            jt, val = table.get((typ, name)) or (typ == "styleable" and table.get((typ, name.replace("_android_", "_")))) or (None, None)
            # ^ a dropped android: attr (lStar) keeps its styleable index field, aliased to the app: twin
            if jt: classes.setdefault(typ, []).append(f"    public static final {jt} {name} = {val};")
            else: missing.append(f"{pkg}.R.{typ}.{name}")
        os.makedirs(os.path.join(gen, *pkg.split(".")), exist_ok=True)
        with open(os.path.join(gen, *pkg.split("."), "R.java"), "w") as f:
            f.write(f"package {pkg};\npublic final class R {{\n" + "".join(
                f"  public static final class {typ} {{\n" + "\n".join(fs) + "\n  }\n" for typ, fs in classes.items()) + "}\n")
    if missing: print(f"aars: {len(missing)} stale library R.txt symbols left out, e.g. {missing[:3]}")

def stage_navigation(res, out):
    """aapt v1 knows no navigation resource type: the app's res/navigation graphs go in as xml resources (a graph
    inflates from any xml resource id), and '@navigation/' references become '@xml/'. -> the res dir to link."""
    if not os.path.isdir(os.path.join(res, "navigation")): return res, []
    staged = os.path.join(out, "app-res")
    shutil.rmtree(staged, ignore_errors=True)
    shutil.copytree(res, staged)
    graphs = sorted(f[:-4] for f in os.listdir(os.path.join(res, "navigation")) if f.endswith(".xml"))
    os.makedirs(os.path.join(staged, "xml"), exist_ok=True)
    for f in os.listdir(os.path.join(staged, "navigation")): shutil.move(os.path.join(staged, "navigation", f), os.path.join(staged, "xml", f))
    os.rmdir(os.path.join(staged, "navigation"))
    for d, _, fs in os.walk(staged):
        for f in fs:
            if f.endswith(".xml"):
                t = open(os.path.join(d, f), encoding="utf-8").read()
                if "@navigation/" in t: open(os.path.join(d, f), "w", encoding="utf-8").write(t.replace("@navigation/", "@xml/"))
    return staged, graphs

def add_navigation_class(gen, rtxt, graphs):
    """R.navigation.x for each graph, valued as its xml resource, in every R.java that aapt wrote."""
    ids = {l.split()[2]: l.split()[3] for l in open(rtxt) if l.split()[1:2] == ["xml"]}
    cls = "  public static final class navigation {\n" + "".join(f"    public static final int {g}={ids[g]};\n" for g in graphs) + "  }\n"
    for d, _, fs in os.walk(gen):
        if "R.java" in fs:
            r = open(os.path.join(d, "R.java")).read()
            if "class xml" in r and "class navigation" not in r:
                open(os.path.join(d, "R.java"), "w").write(r[:r.rstrip().rfind("}")] + cls + "}\n")

def main(aars, manifest, res, out, classes, test_classes, extra_packages=""):
    dump = subprocess.run(["aapt", "dump", "resources", FW], capture_output=True, text=True, check=True).stdout
    known = set(re.findall(r"spec resource 0x0101\w{4} android:attr/(\w+)", dump))
    for d in ("aar", "aar-res", "generated-sources/r"): shutil.rmtree(os.path.join(out, d), ignore_errors=True)
    app_res, graphs = stage_navigation(res, out)
    app_manifest, res_dirs, libs, dropped, test_activities = open(manifest).read(), [app_res], [], set(), []
    for i, d in enumerate(extract(aars, out, classes, test_classes)):
        m = open(os.path.join(d, "AndroidManifest.xml")).read()
        pkg = re.search(r'package="([^"]+)"', m).group(1)
        if f"{os.sep}test{os.sep}" in d:  # e.g. ui-test-manifest's ComponentActivity, for createComposeRule()
            test_activities += [a.replace('android:name=".', f'android:name="{pkg}.') for a in
                                re.findall(r"<activity\b[^>]*/>|<activity\b[^>]*>.*?</activity>", m, re.S)]
        if os.path.getsize(os.path.join(d, "R.txt")) if os.path.exists(os.path.join(d, "R.txt")) else 0:
            libs.append((pkg, os.path.join(d, "R.txt")))
        if os.path.isdir(os.path.join(d, "res")):
            sanitize(os.path.join(d, "res"), os.path.join(out, "aar-res", f"{i:03d}-{pkg}"), known, dropped)
            if os.path.isdir(os.path.join(out, "aar-res", f"{i:03d}-{pkg}")): res_dirs.append(os.path.join(out, "aar-res", f"{i:03d}-{pkg}"))
    merged, apk, gen = (os.path.join(out, x) for x in ("AndroidManifest.xml", "resources.ap_", "generated-sources/r"))
    open(merged, "w").write(app_manifest.replace("</application>", "\n".join(test_activities) + "\n</application>"))
    # the app's assets and the AARs' (ThreeTenABP's time-zone rules, ...) go into the apk together, as AGP merges them
    assets = os.path.join(out, "merged-assets")
    shutil.rmtree(assets, ignore_errors=True)
    for scope in ("main", "test"):
        for d in sorted(os.listdir(os.path.join(out, "aar", scope))) if os.path.isdir(os.path.join(out, "aar", scope)) else []:
            if os.path.isdir(os.path.join(out, "aar", scope, d, "assets")):
                shutil.copytree(os.path.join(out, "aar", scope, d, "assets"), assets, dirs_exist_ok=True)
    if os.path.isdir(os.path.join(os.path.dirname(res), "assets")):
        shutil.copytree(os.path.join(os.path.dirname(res), "assets"), assets, dirs_exist_ok=True)
    cmd = ["aapt", "package", "-f", "-m", "--auto-add-overlay", "--no-version-vectors", "-M", merged, "-I", FW,
           "-J", gen, "-F", apk, "--output-text-symbols", out] + (["--extra-packages", extra_packages] if extra_packages else []) \
        + (["-A", assets] if os.path.isdir(assets) else []) + [a for r in res_dirs for a in ("-S", r)]
    os.makedirs(gen)
    r = subprocess.run(cmd, capture_output=True, text=True)
    sys.stderr.write(r.stdout + r.stderr)
    if r.returncode: sys.exit(f"aapt failed ({r.returncode})")
    if graphs: add_navigation_class(gen, os.path.join(out, "R.txt"), graphs)
    library_r(os.path.join(out, "R.txt"), libs, gen)
    if dropped: print("aars: dropped android: attrs unknown to framework-res:", " ".join(sorted(dropped)))
    app_pkg = re.search(r'package="([^"]+)"', app_manifest).group(1)
    os.makedirs(os.path.join(test_classes, "com/android/tools"), exist_ok=True)
    with open(os.path.join(test_classes, "com/android/tools/test_config.properties"), "w") as f:
        f.write(f"android_merged_manifest={merged}\nandroid_resource_apk={apk}\nandroid_merged_assets={assets}\n"
                f"android_custom_package={app_pkg}\n")

main(*sys.argv[1:])
