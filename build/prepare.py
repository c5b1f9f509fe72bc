#!/usr/bin/env python3
"""Build step run by Maven (generate-sources): prepares what the Android tool chain would.

1. Links every source of src/main/java and stubs/libs/java into target/sources/main, less the paths
   listed in build/excludes.txt and the committed R.java (R is generated from the resources).
2. Unpacks the classes of each AAR: main ones into target/classes, test-only ones into target/test-classes.
3. Copies each AAR's res, rewritten where Debian's aapt 10 can't read it, and compiles them with the
   app's res (ids of the committed R.java pinned by a generated public.xml) into target/resources.ap_.
4. Writes one R class for the app and one per AAR package from the merged symbol table.
5. Writes the test_config.properties that Robolectric reads.
"""
import glob, os, re, shutil, subprocess, sys, zipfile, fnmatch, hashlib

base, target = sys.argv[1], sys.argv[2]
APP = "com.lordalor.beirongassistant"
app_r = os.path.join(base, "src/main/java", *APP.split("."), "R.java")
framework = "/usr/share/android-framework-res/framework-res.apk"


def read(p):
    with open(p, encoding="utf-8") as f:
        return f.read()


def write(p, text):
    os.makedirs(os.path.dirname(p), exist_ok=True)
    with open(p, "w", encoding="utf-8") as f:
        f.write(text)


# 1. sources ----------------------------------------------------------------------------------
patterns = []
exc = os.environ.get("EXCLUDES") or os.path.join(base, "build/excludes.txt")
if os.path.exists(exc):
    for line in read(exc).splitlines():
        line = line.split("#", 1)[0].strip()
        if line:
            patterns.append(line)
links = os.path.join(target, "sources/main")
shutil.rmtree(links, ignore_errors=True)
for root in ("src/main/java", "stubs/libs/java"):
    top = os.path.join(base, root)
    for d, _, files in os.walk(top):
        for f in files:
            if not f.endswith((".kt", ".java")):
                continue
            src = os.path.join(d, f)
            rel = os.path.relpath(src, base)
            if src == app_r or any(fnmatch.fnmatch(rel, p) or rel.startswith(p.rstrip("*")) and p.endswith("/")
                                   for p in patterns):
                continue
            dst = os.path.join(links, os.path.relpath(src, top))
            os.makedirs(os.path.dirname(dst), exist_ok=True)
            os.symlink(src, dst)

# 2. AAR classes --------------------------------------------------------------------------------
main_aars = sorted(glob.glob(os.path.join(target, "aars/main/*.aar")))
main_names = {os.path.basename(a) for a in main_aars}
test_aars = [a for a in sorted(glob.glob(os.path.join(target, "aars/all/*.aar"))) if os.path.basename(a) not in main_names]
unpacked = os.path.join(target, "aar-unpacked")


def unpack_classes(aar, into):
    stamp = os.path.join(unpacked, os.path.basename(aar) + ".stamp")
    if os.path.exists(stamp) and os.path.exists(into):
        return
    with zipfile.ZipFile(aar) as z:
        for n in z.namelist():
            if n == "classes.jar" or (n.startswith("libs/") and n.endswith(".jar")):
                with zipfile.ZipFile(z.open(n)) as j:
                    for m in j.namelist():
                        if m.endswith((".class", ".kotlin_module")) and not m.startswith("META-INF/versions/"):
                            j.extract(m, into)
    write(stamp, "")


for a in main_aars:
    unpack_classes(a, os.path.join(target, "classes"))
for a in test_aars:
    unpack_classes(a, os.path.join(target, "test-classes"))

# 3. resources ---------------------------------------------------------------------------------
libs = []  # (package, res dir or None, R.txt text)
for a in main_aars:
    name = os.path.basename(a)[:-4]
    out = os.path.join(unpacked, name)
    with zipfile.ZipFile(a) as z:
        names = z.namelist()
        manifest = z.read("AndroidManifest.xml").decode("utf-8")
        rtxt = z.read("R.txt").decode("utf-8") if "R.txt" in names else ""
        has_res = any(n.startswith("res/") and not n.endswith("/") for n in names)
        if has_res and not os.path.exists(os.path.join(out, ".done")):
            shutil.rmtree(out, ignore_errors=True)
            for n in names:
                if n.startswith("res/") and not n.endswith("/"):
                    z.extract(n, out)
            write(os.path.join(out, ".done"), "")
    pkg = re.search(r'package="([^"]+)"', manifest).group(1)
    libs.append((pkg, os.path.join(out, "res") if has_res else None, rtxt))


def macros_of(res):
    found, fractions = {}, set()
    for p in glob.glob(os.path.join(res, "values*/*.xml")):
        t = read(p)
        for m in re.finditer(r'<macro name="([^"]+)">([^<]*)</macro>', t):
            found[m.group(1)] = m.group(2).strip()
        fractions.update(re.findall(r'<dimen name="([^"]+)">-?[0-9.]+%</dimen>', t))
    return found, fractions


def rewrite(res, dst, found):
    """Copies one AAR's res, rewriting what aapt 10 refuses."""
    macros, fractions = found
    for d in os.listdir(res):
        v = re.search(r"-v(\d+)$", d)
        if v and int(v.group(1)) >= 30:
            continue
        for f in os.listdir(os.path.join(res, d)):
            src, out = os.path.join(res, d, f), os.path.join(dst, d, f)
            os.makedirs(os.path.dirname(out), exist_ok=True)
            if not f.endswith(".xml"):
                shutil.copyfile(src, out)
                continue
            t = read(src)
            t = re.sub(r'\s*<macro name="[^"]+">[^<]*</macro>', "", t)
            t = re.sub(r"@macro/([A-Za-z0-9_.]+)", lambda m: macros.get(m.group(1), "@null"), t)
            t = re.sub(r'<id name="([^"]+)"\s*/>', r'<item type="id" name="\1"/>', t)
            t = re.sub(r'\s*<attr name="android:lStar"\s*/>', "", t)
            t = re.sub(r'(<attr name="android:[^"]+") format="[^"]+"', r"\1", t)
            t = re.sub(r'<attr format="[^"]+" (name="android:[^"]+")', r"<attr \1", t)
            t = re.sub(r'<dimen name="([^"]+)">(-?[0-9.]+%)</dimen>', r'<item name="\1" type="fraction">\2</item>', t)
            t = re.sub(r"@dimen/([A-Za-z0-9_.]+)", lambda m: ("@fraction/" if m.group(1) in fractions else "@dimen/") + m.group(1), t)
            if d.startswith("layout"):
                t = re.sub(r"@id/", "@+id/", t)  # aapt 10 refuses a forward @id
            write(out, t)


def committed_r():
    """{type: {name: id}} of the committed R.java."""
    out, kind = {}, None
    for line in read(app_r).splitlines():
        m = re.match(r"\s*public static final class (\w+)", line)
        if m:
            kind = m.group(1)
            out[kind] = {}
            continue
        m = re.match(r"\s*public static int (\w+) = (\d+);", line)
        if m and kind:
            out[kind][m.group(1)] = int(m.group(2))
    return out


res_inputs = [os.path.join(base, "src/main/res"), os.path.join(base, "src/main/AndroidManifest.xml"), app_r]
h = hashlib.sha1()
for p in res_inputs + [a for a in main_aars] + [__file__]:
    for d, _, files in (os.walk(p) if os.path.isdir(p) else [(os.path.dirname(p), None, [os.path.basename(p)])]):
        for f in sorted(files):
            q = os.path.join(d, f)
            h.update(("%s %d %d\n" % (q, os.path.getmtime(q), os.path.getsize(q))).encode())
digest = h.hexdigest()
apk = os.path.join(target, "resources.ap_")
symbols = os.path.join(target, "r-symbols")
stamp = os.path.join(target, "resources.stamp")
if not (os.path.exists(stamp) and read(stamp) == digest and os.path.exists(apk)):
    rew = os.path.join(target, "aar-res")
    shutil.rmtree(rew, ignore_errors=True)
    lib_dirs = []
    for pkg, res, _ in libs:
        if res:
            dst = os.path.join(rew, pkg)
            rewrite(res, dst, macros_of(res))
            lib_dirs.append(dst)

    # The app's res, with a public.xml and ids.xml that keep the committed numbers.
    app_res = os.path.join(target, "app-res")
    shutil.rmtree(app_res, ignore_errors=True)
    shutil.copytree(os.path.join(base, "src/main/res"), app_res)
    have = {}
    for d in os.listdir(app_res):
        kind = d.split("-")[0]
        for f in os.listdir(os.path.join(app_res, d)):
            if kind != "values":
                have.setdefault(kind, set()).add(f.split(".")[0])
            else:
                t = read(os.path.join(app_res, d, f))
                for m in re.finditer(r'<(string|color|dimen|style|item|declare-styleable|attr|bool|integer|array|string-array|integer-array|plurals)\b([^>]*)>', t):
                    nm = re.search(r'name="([^"]+)"', m.group(2))
                    if not nm:
                        continue
                    tp = re.search(r'type="([^"]+)"', m.group(2))
                    kind2 = tp.group(1) if m.group(1) == "item" and tp else m.group(1)
                    kind2 = {"declare-styleable": "styleable", "string-array": "array", "integer-array": "array"}.get(kind2, kind2)
                    have.setdefault(kind2, set()).add(nm.group(1).replace(".", "_"))
                for m in re.finditer(r'<declare-styleable name="([^"]+)">(.*?)</declare-styleable>', t, re.S):
                    for a in re.findall(r'<attr name="([^"]+)"', m.group(2)):
                        have.setdefault("styleable", set()).add(m.group(1) + "_" + a.replace(":", "_"))
    for d in glob.glob(os.path.join(app_res, "layout*")):
        for f in os.listdir(d):
            have.setdefault("id", set()).update(re.findall(r"@\+id/([A-Za-z0-9_]+)", read(os.path.join(d, f))))
    for d in glob.glob(os.path.join(app_res, "layout*")):
        for f in os.listdir(d):
            q = os.path.join(d, f)
            write(q, re.sub(r"@id/", "@+id/", read(q)))
    style_names = {}
    for q in glob.glob(os.path.join(app_res, "values*/*.xml")):
        for sname in re.findall(r'<style name="([^"]+)"', read(q)):
            style_names[sname.replace(".", "_")] = sname
    wanted = committed_r()
    missing = ["R.%s.%s" % (k, n) for k, names in wanted.items() for n in names
               if k != "id" and n not in have.get(k, set())]
    if missing:
        print("prepare.py: %d names of R.java are missing from src/main/res:" % len(missing))
        for m in missing[:200]:
            print("  " + m)
        if not os.environ.get("ALLOW_MISSING_RES"):
            sys.exit(1)
    pub, ids = [], []
    for kind, names in wanted.items():
        if kind in ("attr", "anim", "styleable"):
            continue  # aapt 10 puts attr at type 0x01 (anim's number in R.java), so these three are not pinned
        for n, v in sorted(names.items(), key=lambda kv: kv[1]):
            if kind == "id":
                ids.append('    <item type="id" name="%s"/>' % n)
            elif n not in have.get(kind, set()):
                continue
            styled = style_names.get(n, n) if kind == "style" else n
            pub.append('    <public type="%s" name="%s" id="0x%08x"/>' % (kind, styled, v))
    write(os.path.join(app_res, "values/zz_public.xml"),
          "<resources>\n" + "\n".join(pub) + "\n</resources>\n")
    write(os.path.join(app_res, "values/zz_ids.xml"), "<resources>\n" + "\n".join(ids) + "\n</resources>\n")

    shutil.rmtree(symbols, ignore_errors=True)
    os.makedirs(symbols)
    cmd = ["aapt", "package", "-f", "--auto-add-overlay", "--min-sdk-version", "21", "--target-sdk-version", "34",
           "-M", os.path.join(base, "src/main/AndroidManifest.xml"), "-I", framework, "-F", apk,
           "-S", app_res] + sum([["-S", d] for d in lib_dirs], []) + ["-J", symbols, "--output-text-symbols", symbols]
    r = subprocess.run(cmd, capture_output=True, text=True)
    if r.returncode != 0:
        print(r.stdout + r.stderr)
        if not os.environ.get("ALLOW_MISSING_RES"):
            sys.exit(r.returncode)
        # while the resources are being written: compile against the committed R
        gen = os.path.join(target, "generated-sources/r")
        shutil.rmtree(gen, ignore_errors=True)
        os.makedirs(os.path.join(gen, *APP.split(".")))
        shutil.copy(app_r, os.path.join(gen, *APP.split("."), "R.java"))
        sys.exit(0)
    write(stamp, digest)


# 4. R classes ---------------------------------------------------------------------------------
merged = {}   # (type, name) -> value text
arrays = {}   # styleable -> [ids]
for line in read(os.path.join(symbols, "R.txt")).splitlines():
    p = line.split(" ", 3)
    if len(p) < 4:
        continue
    if p[0] == "int[]":
        arrays[p[2]] = [int(x, 16) for x in re.findall(r"0x[0-9a-fA-F]+", p[3])]
    else:
        merged[(p[1], p[2])] = p[3]


def r_class(pkg, only):
    """The R source of one package: every merged symbol, or those of an AAR's R.txt."""
    by_type, extra = {}, {}
    if only is None:
        for (t, n), v in merged.items():
            by_type.setdefault(t, []).append((n, v))
        wanted_arrays = dict(arrays)
    else:
        wanted_arrays = {}
        for line in only.splitlines():
            p = line.split(" ", 3)
            if len(p) < 4:
                continue
            if p[0] == "int[]":
                wanted_arrays[p[2]] = arrays.get(p[2], [])
            elif (p[1], p[2]) in merged:
                by_type.setdefault(p[1], []).append((p[2], merged[(p[1], p[2])]))
            elif p[1] == "styleable":
                extra[p[2]] = None  # an index of an android attr aapt 10 doesn't know (android:lStar)
    out = ["package %s;" % pkg, "", "public final class R {"]
    for t in sorted(set(by_type) | ({"styleable"} if wanted_arrays else set())):
        out.append("  public static final class %s {" % t)
        for n, v in by_type.get(t, []):
            out.append("    public static int %s = %s;" % (n, v))
        if t == "styleable":
            for n, ids in wanted_arrays.items():
                late = [e for e in extra if e.startswith(n + "_android_")]
                values = ", ".join("0x%x" % i for i in ids)
                if late:
                    # put the android attrs back, sorted as obtainStyledAttributes needs, and index them all again
                    adds = ", ".join("android.R.attr." + e[len(n) + 9:] for e in late)
                    out.append("    public static int[] %s = sorted(new int[]{%s}, new int[]{%s});" % (n, values, adds))
                    for k, v2 in by_type.get("styleable", []):
                        if k.startswith(n + "_") and int(v2) < len(ids):
                            out.append("    static { %s = indexOf(%s, 0x%x); }" % (k, n, ids[int(v2)]))
                    for e in late:
                        out.append("    static { %s = indexOf(%s, android.R.attr.%s); }" % (e, n, e[len(n) + 9:]))
                else:
                    out.append("    public static int[] %s = {%s};" % (n, values))
            for e in extra:
                out.append("    public static int %s;" % e)
            if extra:
                out.append("    private static int[] sorted(int[] a, int[] b) { int[] c = java.util.Arrays.copyOf(a, a.length + b.length);"
                           " System.arraycopy(b, 0, c, a.length, b.length); java.util.Arrays.sort(c); return c; }")
                out.append("    private static int indexOf(int[] a, int v) { for (int i = 0; i < a.length; i++) if (a[i] == v) return i; return -1; }")
        out.append("  }")
    out.append("}")
    return "\n".join(out) + "\n"


gen = os.path.join(target, "generated-sources/r")
shutil.rmtree(gen, ignore_errors=True)
write(os.path.join(gen, *APP.split("."), "R.java"), r_class(APP, None))
for pkg, _, rtxt in libs:
    if rtxt.strip() and pkg != APP:
        write(os.path.join(gen, *pkg.split("."), "R.java"), r_class(pkg, rtxt))

# 5. Robolectric's config -----------------------------------------------------------------------
write(os.path.join(target, "test-classes/com/android/tools/test_config.properties"),
      "android_merged_manifest=%s\nandroid_resource_apk=%s\nandroid_custom_package=%s\n"
      % (os.path.join(base, "src/main/AndroidManifest.xml"), apk, APP))
