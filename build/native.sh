#!/usr/bin/env bash
# Builds the native stand-ins: every folder stubs/native/<lib>/ (its *.c files) becomes
# <build dir>/native/lib<lib>.so, which surefire puts on java.library.path.
# Usage: native.sh <project.basedir> <project.build.directory>
set -euo pipefail
base=$1; target=$2
cc=${CC:-gcc}
if [ -z "${JAVA_HOME:-}" ] || [ ! -f "$JAVA_HOME/include/jni.h" ]; then
  JAVA_HOME=$(dirname "$(dirname "$(readlink -f "$(command -v java)")")")
fi
if [ ! -f "$JAVA_HOME/include/jni.h" ]; then
  echo "native: no jni.h under $JAVA_HOME/include (needs a JDK)" >&2
  exit 1
fi
if ! command -v "$cc" >/dev/null; then
  echo "native: needs a C compiler: apt-get install -y gcc" >&2
  exit 1
fi
out=$target/native
mkdir -p "$out"
shopt -s nullglob
for dir in "$base"/stubs/native/*/; do
  lib=$(basename "$dir")
  srcs=("$dir"*.c)
  [ ${#srcs[@]} -gt 0 ] || continue
  so=$out/lib$lib.so
  newer=0
  [ -f "$so" ] || newer=1
  for f in "${srcs[@]}" "$dir"*.h; do [ "$f" -nt "$so" ] && newer=1; done
  [ $newer -eq 1 ] || continue
  "$cc" -shared -fPIC -O2 -Wall -I"$JAVA_HOME/include" -I"$JAVA_HOME/include/linux" \
    -o "$so" "${srcs[@]}"
done
