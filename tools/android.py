#!/usr/bin/env python3
"""Android part of the Maven build (run by exec-maven-plugin in generate-sources).

1. Unpacks the AARs that maven-dependency-plugin copied to target/aar and merges their classes
   into target/classes, which is on the compile and test class paths.
2. Copies each library's res/ with the rewrites Debian's aapt 1 needs (it links against the
   API-29 framework-res.apk): <id> tags as items, <macro> references inlined, folders for API
   levels above 29 dropped, '%' dimens as fractions, duplicate styleable attributes dropped,
   forward @id/ references in layouts as @+id/.
3. Builds a tiny 'android' package that holds only android:lStar (0x01010647), used by core and
   material but newer than framework-res.apk, so they link.
4. Links src/main/java into target/kotlin-sources, which kotlinc compiles, less the files named
   after the project folder on the command line (pom.xml names them).
5. Runs aapt over the app's manifest, res/ and assets/ and the libraries' res/, writing R.java
   (app and library packages) to target/generated-sources/r and the resource package that
   Robolectric loads (named in com/android/tools/test_config.properties).
"""
import os, re, shutil, subprocess, sys, zipfile

root = os.path.abspath(sys.argv[1] if len(sys.argv) > 1 else ".")
target = os.path.join(root, "target")
aar_dir = os.path.join(target, "aar")
work = os.path.join(target, "android")
r_dir = os.path.join(target, "generated-sources", "r")
framework = "/usr/share/android-framework-res/framework-res.apk"
app_id = re.search(r'APPLICATION_ID = "([^"]+)"', open(os.path.join(
    root, "src/main/java/pion/tech/flashcall/BuildConfig.java")).read()).group(1)
namespace = "pion.tech.flashcall"

shutil.rmtree(work, ignore_errors=True)
shutil.rmtree(r_dir, ignore_errors=True)
os.makedirs(work)
os.makedirs(r_dir)


def unpack_aars():
    """Returns [(package, res_dir)] of the libraries, and unpacks their classes."""
    libs, classes = [], os.path.join(target, "classes")
    for name in sorted(os.listdir(aar_dir)):
        if not name.endswith(".aar"):
            continue
        out = os.path.join(work, "libs", name[:-4])
        with zipfile.ZipFile(os.path.join(aar_dir, name)) as z:
            z.extractall(out)
        jars = [os.path.join(out, "classes.jar")]
        libs_dir = os.path.join(out, "libs")
        if os.path.isdir(libs_dir):
            jars += [os.path.join(libs_dir, j) for j in os.listdir(libs_dir) if j.endswith(".jar")]
        for jar in jars:
            if not os.path.exists(jar):
                continue
            with zipfile.ZipFile(jar) as z:
                # META-INF keeps the *.kotlin_module files Kotlin needs to find top-level functions.
                z.extractall(classes, [e for e in z.namelist() if e != "META-INF/MANIFEST.MF"])
        manifest = open(os.path.join(out, "AndroidManifest.xml")).read()
        package = re.search(r'package="([^"]+)"', manifest).group(1)
        res = os.path.join(out, "res")
        libs.append((package, res if os.path.isdir(res) and os.listdir(res) else None))
    return libs


def api_level(folder):
    m = re.search(r"-v(\d+)$", folder)
    return int(m.group(1)) if m else 0


def rewrite_values(text, macros):
    text = re.sub(r"<id\s+name=", '<item type="id" name=', text)
    text = re.sub(r'(<item type="id" name="[^"]*")\s*/>', r"\1/>", text)
    text = re.sub(r'<attr format="[^"]*" name="(android:[^"]+)"', r'<attr name="\1"', text)
    text = re.sub(r"<macro\b[^>]*>.*?</macro>", "", text, flags=re.S)
    text = re.sub(r'<dimen name="([^"]+)">([^<]*%)</dimen>',
                  r'<item name="\1" type="fraction">\2</item>', text)
    for name in re.findall(r'<item name="([^"]+)" type="fraction">', text):
        text = text.replace("@dimen/%s<" % name, "@fraction/%s<" % name)

    def dedupe(m):
        seen, out = set(), []
        for line in m.group(0).split("\n"):
            a = re.search(r'<attr\b[^>]*?name="([^"]+)"', line)
            if a and a.group(1) in seen and "/>" in line:
                continue
            if a:
                seen.add(a.group(1))
            out.append(line)
        return "\n".join(out)

    text = re.sub(r"<declare-styleable\b.*?</declare-styleable>", dedupe, text, flags=re.S)
    return inline_macros(text, macros)


def inline_macros(text, macros):
    for _ in range(3):
        text = re.sub(r"@macro/([\w.]+)", lambda m: macros.get(m.group(1), m.group(0)), text)
    return text


def copy_res(src, dst):
    macros = {}
    for folder in os.listdir(src):
        if folder.startswith("values"):
            for f in os.listdir(os.path.join(src, folder)):
                t = open(os.path.join(src, folder, f), encoding="utf-8").read()
                for m in re.finditer(r'<macro name="([^"]+)">([^<]*)</macro>', t):
                    macros[m.group(1)] = m.group(2).strip()
    for folder in os.listdir(src):
        if api_level(folder) > 29:
            continue
        os.makedirs(os.path.join(dst, folder), exist_ok=True)
        for f in os.listdir(os.path.join(src, folder)):
            s, d = os.path.join(src, folder, f), os.path.join(dst, folder, f)
            if not f.endswith(".xml"):
                shutil.copy(s, d)
                continue
            t = open(s, encoding="utf-8").read()
            if folder.startswith("values"):
                t = rewrite_values(t, macros)
            else:
                t = inline_macros(re.sub(r'"@id/', '"@+id/', t), macros)
            open(d, "w", encoding="utf-8").write(t)


def build_lstar():
    res = os.path.join(work, "lstar", "res", "values")
    os.makedirs(res)
    open(os.path.join(res, "attrs.xml"), "w").write(
        '<resources>\n  <attr name="lStar" format="float"/>\n'
        '  <public type="attr" name="lStar" id="0x01010647"/>\n</resources>\n')
    manifest = os.path.join(work, "lstar", "AndroidManifest.xml")
    open(manifest, "w").write('<manifest package="android"/>\n')
    apk = os.path.join(work, "lstar.apk")
    subprocess.run(["aapt", "package", "-f", "-x", "-M", manifest, "-S",
                    os.path.dirname(res), "-F", apk], check=True)
    return apk


def link_kotlin_sources(excluded):
    src, dst = os.path.join(root, "src", "main", "java"), os.path.join(target, "kotlin-sources")
    shutil.rmtree(dst, ignore_errors=True)
    for folder, _, files in os.walk(src):
        for f in files:
            rel = os.path.relpath(os.path.join(folder, f), src)
            if rel not in excluded:
                os.makedirs(os.path.dirname(os.path.join(dst, rel)), exist_ok=True)
                os.symlink(os.path.join(folder, f), os.path.join(dst, rel))


def main():
    link_kotlin_sources(set(sys.argv[2:]))
    libs = unpack_aars()
    res_dirs, packages = [], []
    for i, (package, res) in enumerate(libs):
        packages.append(package)
        if res:
            dst = os.path.join(work, "res", "%03d-%s" % (i, package))
            copy_res(res, dst)
            res_dirs.append(dst)
    manifest = os.path.join(work, "AndroidManifest.xml")
    text = open(os.path.join(root, "src/main/AndroidManifest.xml")).read()
    open(manifest, "w").write(text.replace("${applicationId}", app_id))
    apk = os.path.join(work, "resources.ap_")
    cmd = ["aapt", "package", "-f", "-m", "--auto-add-overlay", "--no-version-vectors",
           "--custom-package", namespace, "-M", manifest, "-I", framework, "-I", build_lstar(),
           "-S", os.path.join(root, "src/main/res")]
    for d in res_dirs:
        cmd += ["-S", d]
    assets = os.path.join(root, "src/main/assets")
    if os.path.isdir(assets):
        cmd += ["-A", assets]
    # pion.tech.libads is this repository's ad library: its R shares the app's resources.
    extra = sorted(set(p for p in packages if p != namespace) | {"pion.tech.libads"})
    cmd += ["--extra-packages", ":".join(extra), "-J", r_dir, "-F", apk, "-0", "mp3", "-0", "ogg", "-0", "wav", "-0", "mp4"]
    # aapt warns for every use of lStar (the second 'android' package); only its errors matter.
    run = subprocess.run(cmd, stderr=subprocess.PIPE, text=True)
    sys.stderr.write("".join(l + "\n" for l in run.stderr.splitlines() if "ResourceType W" not in l))
    if run.returncode:
        sys.exit(run.returncode)
    config = os.path.join(target, "classes", "com", "android", "tools")
    os.makedirs(config, exist_ok=True)
    with open(os.path.join(config, "test_config.properties"), "w") as f:
        f.write("android_resource_apk=%s\n" % apk)
        f.write("android_merged_manifest=%s\n" % manifest)
        f.write("android_merged_assets=%s\n" % assets)
        f.write("android_custom_package=%s\n" % namespace)


main()
