@file:JvmName("BaseModelKt")

package com.lordalor.beirongassistant.base

/** 成功判定 */
fun <T> BaseModel<T>.isSuccess(): Boolean = code == ResponseCode.SUCCESS

/** 成功返回 data，失败返回 null（不会抛异常） */
val <T> BaseModel<T>.dataOrNull: T?
    get() = if (isSuccess()) try { data } catch (e: Exception) { null } else null

/** [dataOrNull] as a call: `model.getDataOrNull()` */
@JvmName("dataOrNullOf")
fun <T> BaseModel<T>.getDataOrNull(): T? = dataOrNull

/** [dataOrNull] of a model that may itself be missing: `getDataOrNull(model)` */
@JvmName("dataOrNullOfNullable")
fun <T> getDataOrNull(model: BaseModel<T>?): T? = model?.dataOrNull
