/*
 * Builds asynchronous Handlers, whose messages are not held back by sync barriers, for a given
 * Looper, choosing Handler.createAsync or the (Looper, Callback, boolean) constructor by API
 * level. At initialization it tries one such Handler on the main looper, wrapped in a
 * MainHandlerHolder.
 */
package app.thread

import android.os.Build
import android.os.Handler
import android.os.Looper
import android.view.Choreographer
import java.lang.reflect.Constructor
import java.lang.reflect.Method

object MainThreadHandler {

    @JvmStatic
    fun createHandler(looper: Looper): Handler {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            val asyncMethod: Method =
                Handler::class.java.getDeclaredMethod("createAsync", Looper::class.java)
            // API 28+ 直接通过 createAsync 构造异步 Handler
            return asyncMethod.invoke(null, looper) as Handler
        }
        // Below API 28 the three-argument constructor is looked up reflectively; if it is absent,
        // a plain synchronous Handler is returned instead.
        val constructor: Constructor<Handler> = try {
            // 反射获取 boolean 类型参数的构造方法
            Handler::class.java.getDeclaredConstructor(
                Looper::class.java,
                Handler.Callback::class.java,
                Boolean::class.javaPrimitiveType // 显式指定 boolean 类型
            )
        } catch (ignored: NoSuchMethodException) {
            // 没有该构造方法时降级为普通 Handler
            return Handler(looper)
        }
        // 设置 async=true
        return constructor.newInstance(looper, null, true)
    }

    @Volatile
    private var choreographer: Choreographer? = null


    init {
        // 在主线程 Looper 上创建，失败时为 null
        val handler = runCatching {
            MainHandlerHolder(createHandler(Looper.getMainLooper()), false)
        }.getOrNull()
    }
}
