package executors

import java.util.concurrent.ExecutorService
import java.util.concurrent.Executors

/** Decoding threads of the image loaders that the app builds itself (the registration captcha). */
@JvmField
val imageExecutor: ExecutorService = Executors.newFixedThreadPool(3)
