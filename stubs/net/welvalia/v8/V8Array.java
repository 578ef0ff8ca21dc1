// Stand-in for the embedded V8 engine's array handle, which is not rebuilt here.
package net.welvalia.v8;

public class V8Array {
}
