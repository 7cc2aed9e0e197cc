#!/usr/bin/env python3
"""Android build step run by Maven in generate-sources (there is no Gradle here).

1. Unpacks the classes of every AAR that Maven copied into target/aar/{main,test} onto the class
   path (target/classes, target/test-classes).
2. Rewrites each AAR's res/ into a form that Debian's aapt (aapt1) reads.
3. Runs aapt over the app's manifest and resources and the libraries' resources: R for the app and
   for every library package, and the resource APK that Robolectric loads.
4. Writes Robolectric's test_config.properties onto the test class path.
"""
import filecmp, os, re, shutil, subprocess, sys, zipfile

root, target = sys.argv[1], sys.argv[2]
FRAMEWORK = "/usr/share/android-framework-res/framework-res.apk"
APP_PACKAGE = "com.torrebex.brain.statussaver"


def unpack_classes(aar, dest):
    marker = os.path.join(target, "aar", ".unpacked", os.path.basename(aar))
    if os.path.exists(marker) and os.path.exists(dest):
        return
    with zipfile.ZipFile(aar) as z:
        for name in z.namelist():
            if name == "classes.jar" or (name.startswith("libs/") and name.endswith(".jar")):
                tmp = os.path.join(target, "aar", "tmp.jar")
                with open(tmp, "wb") as f:
                    f.write(z.read(name))
                with zipfile.ZipFile(tmp) as j:
                    for entry in j.namelist():
                        if entry.endswith("/") or entry.startswith("META-INF/") or entry.endswith("module-info.class"):
                            continue
                        j.extract(entry, dest)
                os.remove(tmp)
    os.makedirs(os.path.dirname(marker), exist_ok=True)
    open(marker, "w").close()


def api_level(folder):
    m = re.search(r"-v(\d+)", folder)
    return int(m.group(1)) if m else 0


def rewrite_values(text):
    text = re.sub(r"<macro\s+name=\"[^\"]+\"\s*>.*?</macro>\s*", "", text, flags=re.S)
    text = re.sub(r"<attr\s+name=\"android:lStar\"\s*/>", '<attr name="android_lStar" format="float"/>', text)
    text = re.sub(r"<id\s+name=\"([^\"]+)\"\s*/>", r'<item type="id" name="\1"/>', text)
    text = re.sub(r"<dimen\s+name=\"([^\"]+)\"\s*>\s*([-\d.]+%p?)\s*</dimen>",
                  r'<item name="\1" type="dimen" format="fraction">\2</item>', text)

    def styleable(m):
        seen, lines = set(), []
        for line in m.group(0).split("\n"):
            a = re.search(r"<attr\b[^>]*?\bname=\"([^\"]+)\"", line)
            if a and line.strip().endswith("/>"):
                if a.group(1) in seen:
                    continue
                seen.add(a.group(1))
                if a.group(1).startswith("android:"):
                    line = re.sub(r"\s+format=\"[^\"]*\"", "", line)
            lines.append(line)
        return "\n".join(lines)

    return re.sub(r"<declare-styleable.*?</declare-styleable>", styleable, text, flags=re.S)


def rewrite_res(aar, dest):
    with zipfile.ZipFile(aar) as z:
        names = [n for n in z.namelist() if n.startswith("res/") and not n.endswith("/")]
        if not names:
            return None
        manifest = z.read("AndroidManifest.xml").decode("utf-8")
        package = re.search(r"package=\"([^\"]+)\"", manifest).group(1)
        macros = {}
        for n in names:
            if n.startswith("res/values") and n.endswith(".xml"):
                for m in re.finditer(r"<macro\s+name=\"([^\"]+)\"\s*>(.*?)</macro>", z.read(n).decode("utf-8"), re.S):
                    macros[m.group(1)] = m.group(2).strip()
        if os.path.exists(dest):
            shutil.rmtree(dest)
        for n in names:
            folder = n.split("/")[1]
            if api_level(folder) >= 30:
                continue
            data = z.read(n)
            if n.endswith(".xml"):
                text = data.decode("utf-8")
                for k, v in macros.items():
                    text = text.replace("@macro/" + k, v)
                text = re.sub(r"\s+android:lStar=\"[^\"]*\"", "", text)
                if folder.startswith("values"):
                    text = rewrite_values(text)
                if folder.startswith("layout"):
                    text = text.replace('"@id/', '"@+id/')
                data = text.encode("utf-8")
            path = os.path.join(dest, n)
            os.makedirs(os.path.dirname(path), exist_ok=True)
            with open(path, "wb") as f:
                f.write(data)
        return package


def sync_tree(src, dest):
    """Copies changed files only, so that the compilers see no change where R did not change."""
    for d, _, files in os.walk(src):
        for f in files:
            a = os.path.join(d, f)
            b = os.path.join(dest, os.path.relpath(a, src))
            if not os.path.exists(b) or not filecmp.cmp(a, b, shallow=False):
                os.makedirs(os.path.dirname(b), exist_ok=True)
                shutil.copy(a, b)


def main():
    packages, res_dirs = [], []
    for kind, dest in (("main", "classes"), ("test", "test-classes")):
        folder = os.path.join(target, "aar", kind)
        for aar in sorted(os.listdir(folder)) if os.path.isdir(folder) else []:
            if not aar.endswith(".aar"):
                continue
            path = os.path.join(folder, aar)
            unpack_classes(path, os.path.join(target, dest))
            if kind == "main":
                res = os.path.join(target, "aar-res", aar[:-4])
                package = rewrite_res(path, res)
                if package:
                    packages.append(package)
                    res_dirs.append(os.path.join(res, "res"))
    manifest = os.path.join(root, "src/main/AndroidManifest.xml")
    gen_tmp = os.path.join(target, "aapt-gen")
    shutil.rmtree(gen_tmp, ignore_errors=True)
    os.makedirs(gen_tmp)
    apk = os.path.join(target, "resources.ap_")
    cmd = ["aapt", "package", "-f", "-m", "-M", manifest, "-I", FRAMEWORK,
           "-S", os.path.join(root, "src/main/res")]
    for r in res_dirs:
        cmd += ["-S", r]
    cmd += ["--auto-add-overlay", "--extra-packages", ":".join(sorted(set(packages))),
            "-J", gen_tmp, "-F", apk]
    subprocess.run(cmd, check=True)
    sync_tree(gen_tmp, os.path.join(target, "generated-sources", "r"))
    config = os.path.join(target, "test-classes", "com", "android", "tools")
    os.makedirs(config, exist_ok=True)
    with open(os.path.join(config, "test_config.properties"), "w") as f:
        f.write(f"android_merged_manifest={manifest}\n"
                f"android_resource_apk={apk}\n"
                f"android_custom_package={APP_PACKAGE}\n")


main()
