#!/usr/bin/env bash
# Called by Maven in generate-sources: unpacks the AARs that target/aars holds (their classes
# into target/classes), then links their resources and the app's with aapt2 into target/app.apk
# (read by Robolectric) and R sources in target/r. androidx.cardview gets no R: src/main/java
# holds it, and stable-ids.txt keeps its ids.
set -euo pipefail
cd "$(dirname "$0")"
root=$(pwd)
rm -rf target/flat target/r
mkdir -p target/flat target/r target/classes
libs=()
packages=()
for aar in target/aars/*.aar; do
    name=$(basename "$aar" .aar)
    dir=target/aars/$name
    rm -rf "$dir" && mkdir -p "$dir"
    (cd "$dir" && jar xf "$root/$aar")
    for jar in "$dir"/classes.jar "$dir"/libs/*.jar; do
        [ -f "$jar" ] && (cd target/classes && jar xf "$root/$jar")
    done
    if [ -d "$dir/res" ]; then
        aapt2 compile --dir "$dir/res" -o "target/flat/$name.zip"
        libs+=(-R "target/flat/$name.zip")
    fi
    package=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$dir/AndroidManifest.xml" | head -n 1)
    [ "$package" = androidx.cardview ] || packages+=("$package")
done
aapt2 compile --dir src/main/res -o target/flat/app.zip
aapt2 link -o target/app.apk -I /usr/share/android-framework-res/framework-res.apk \
    --manifest src/main/AndroidManifest.xml -A src/main/assets --auto-add-overlay \
    "${libs[@]}" target/flat/app.zip --stable-ids stable-ids.txt --java target/r \
    --extra-packages "$(IFS=:; echo "${packages[*]}")"
