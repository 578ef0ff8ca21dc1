/* Stand-in for the vendor's native decoder library ellatia: each call copies bytes as they are. */
#include <jni.h>

static jint copy(JNIEnv *env, jbyteArray src, jlong n, jbyteArray dst) {
	jint srcLen = (*env)->GetArrayLength(env, src), dstLen = (*env)->GetArrayLength(env, dst);
	if (n > srcLen) n = srcLen;
	if (n > dstLen) n = dstLen;
	if (n < 0) n = 0;
	jbyte *bytes = (*env)->GetByteArrayElements(env, src, NULL);
	(*env)->SetByteArrayRegion(env, dst, 0, n, bytes);
	(*env)->ReleaseByteArrayElements(env, src, bytes, JNI_ABORT);
	return n;
}

JNIEXPORT jint JNICALL Java_com_ellatia_HxDecode_DeCodeCsbyte(JNIEnv *env, jobject self, jbyteArray src, jint len, jbyteArray dst) {
	return copy(env, src, len, dst);
}

JNIEXPORT jint JNICALL Java_com_ellatia_HxDecode_preprocessImg(JNIEnv *env, jobject self, jbyteArray bmp, jint width, jint height, jbyteArray dst) {
	return copy(env, bmp, (jlong) width * height, dst);
}
