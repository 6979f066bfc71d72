#!/bin/sh
mvn package || exit
mvn scala:testCompile -DaddScalacArgs=-Xplugin:target/classes >target/out
grep '^!I e' target/out && grep 'String("")|scala.Int' target/out
