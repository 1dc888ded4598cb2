#!/bin/bash
# Clears the AARs of an earlier run (copy-dependencies puts them anew) and gathers the sources of the build into target/build-src: all of stubs/, and the files of src/main/java
# named by the include lists build/include/*.txt (one path or glob a line, relative to src/main/java;
# '#' starts a comment). A first-commit file not listed there is not built.
set -e
T=target/build-src; rm -rf $T target/aar; mkdir -p $T
[ -d stubs ] && cp -r stubs/. $T/
cd src/main/java
for f in $(sed 's/#.*//' ../../../build/include/*.txt); do
  ls $f >/dev/null
  cp --parents $f ../../../$T/
done
