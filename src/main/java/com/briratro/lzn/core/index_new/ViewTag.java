/*
 * Marker interface with no members; implementing it adds only the type.
 */
package com.briratro.lzn.core.index_new;

public interface ViewTag {
}
