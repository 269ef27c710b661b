#!/bin/sh
# Runs ButterKnife's processor over the compiled classes that use its annotations and have no
# Foo_ViewBinding.java of their own; the kept bindings of the first commit are compiled as plain code.
# Usage: butterknife.sh <basedir> <target> -cp <classpath>
set -e
BASE="$1"
T="$2"
CP="$4"
LIST="$T/butterknife-sources.txt"
: > "$LIST"
for f in $(grep -rlE '^import butterknife\.(BindView|OnClick|BindViews|OnLongClick|OnCheckedChanged|OnItemClick)' "$BASE/src/main/java" "$BASE/stubs/java"); do
    b=${f%.java}
    [ -f "${b}_ViewBinding.java" ] && continue
    ls "${b}\$"*_ViewBinding.java >/dev/null 2>&1 && continue
    # only classes that the main compile took in
    rel=${f#$BASE/src/main/java/}
    rel=${rel#$BASE/stubs/java/}
    [ -f "$T/classes/${rel%.java}.class" ] || continue
    echo "$f" >> "$LIST"
done
[ -s "$LIST" ] || exit 0
JAVAC=javac
[ -n "$JAVA_HOME" ] && [ -x "$JAVA_HOME/bin/javac" ] && JAVAC="$JAVA_HOME/bin/javac"
$JAVAC -J--add-exports=jdk.compiler/com.sun.tools.javac.code=ALL-UNNAMED \
    -J--add-exports=jdk.compiler/com.sun.tools.javac.tree=ALL-UNNAMED \
    -J--add-exports=jdk.compiler/com.sun.tools.javac.util=ALL-UNNAMED \
    --release 8 -nowarn -implicit:none -encoding UTF-8 -cp "$T/classes:$CP" \
    -processor butterknife.compiler.ButterKnifeProcessor -d "$T/classes" @"$LIST"
