// Stand-in for DataFixerUpper's Type: a data type a block entity type may name (Minecraft passes null).
package com.mojang.datafixers.types;

public abstract class Type<A> {
}
