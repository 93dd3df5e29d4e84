#!/usr/bin/env bash
# Unzips each copied AAR into target/aar/<name>, merges its classes.jar (and libs/*.jar) into
# target/classes, jetifies the SmartRefreshLayout kernel built against the support library
# (jetify.py), and writes a copy of each res/ that aapt v1 reads (normalise-res.py).
set -euo pipefail
target=$1
here=$(cd "$(dirname "$0")" && pwd)
rm -rf "$target/aar"
mkdir -p "$target/aar" "$target/classes"
for f in "$target"/aar-files/*.aar; do
  name=$(basename "$f" .aar)
  dir="$target/aar/$name"
  mkdir -p "$dir"
  (cd "$dir" && jar xf "$f")
  for j in "$dir"/classes.jar "$dir"/libs/*.jar; do
    [ -f "$j" ] && (cd "$target/classes" && jar xf "$j")
  done
  rm -f "$target/classes/META-INF/MANIFEST.MF"
done
python3 "$here/jetify.py" "$target/classes/com/scwang"
python3 "$here/normalise-res.py" "$target/aar"
