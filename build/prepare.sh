#!/usr/bin/env bash
# Run by Maven in generate-sources (see pom.xml), with the build directory (target/ unless
# -Dbuild.dir says otherwise) and the list of files left out (build/left-out.txt unless -Dleft.out
# says otherwise) as its arguments. From the project root:
#  1. copies src/main/java to target/app-src, leaving out the files named in that list;
#  2. unpacks the AndroidX .aar libraries (copied by Maven to target/aar-files) and their classes
#     into target/classes, where both compilers and the tests find them;
#  3. runs Debian's aapt on the app's manifest and res/ and on the libraries' res/ (made readable
#     for it by build/LibRes.java), for R.java and the resource package (resources.ap_) that
#     Robolectric reads through test_config.properties.
set -euo pipefail
cd "$(dirname "$0")/.."
target=$(realpath -m "${1:-target}")
left_out=${2:-build/left-out.txt}
framework=/usr/share/android-framework-res/framework-res.apk

rm -rf "$target/app-src"
mkdir -p "$target/app-src" "$target/classes/com/android/tools" "$target/generated-sources/r"
cp -r src/main/java/. "$target/app-src/"
sed -e '/^#/d' -e '/^[[:space:]]*$/d' "$left_out" | while IFS= read -r f; do
    rm -f "$target/app-src/$f"
done

res_args=(-S src/main/res)
packages=()
libs=()
if [ -d "$target/aar-files" ]; then
    for aar in "$target"/aar-files/*.aar; do
        lib="$target/aars/$(basename "$aar" .aar)"
        if [ ! -f "$lib/.unpacked" ]; then
            mkdir -p "$lib"
            (cd "$lib" && jar xf "$aar")
            if [ -f "$lib/classes.jar" ]; then
                (cd "$target/classes" && jar xf "$lib/classes.jar")
            fi
            touch "$lib/.unpacked"
        fi
        if [ -d "$lib/res" ] && [ -n "$(ls -A "$lib/res")" ]; then
            libs+=("$lib")
            res_args+=(-S "$target/lib-res/$(basename "$lib")/res")
            packages+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$lib/AndroidManifest.xml" | head -n 1)")
        fi
    done
fi
if [ ${#libs[@]} -gt 0 ] && [ ! -d "$target/lib-res" ]; then
    aapt dump resources "$framework" | sed -n 's/.*spec resource 0x[0-9a-f]* android:\([^:]*\): flags=0x40000000.*/\1/p' \
        > "$target/framework-public.txt"
    java build/LibRes.java "$target/framework-public.txt" "$target/lib-res" "${libs[@]}"
fi
extra=()
if [ ${#packages[@]} -gt 0 ]; then
    extra=(--extra-packages "$(IFS=:; echo "${packages[*]}")")
fi

aapt package -f -m --auto-add-overlay --no-version-vectors \
    -M src/main/AndroidManifest.xml "${res_args[@]}" -I "$framework" "${extra[@]}" \
    -J "$target/generated-sources/r" -F "$target/resources.ap_"

cat > "$target/classes/com/android/tools/test_config.properties" <<PROPS
android_resource_apk=$target/resources.ap_
android_merged_manifest=$(pwd)/src/main/AndroidManifest.xml
android_custom_package=com.quatedor.ftw
PROPS
