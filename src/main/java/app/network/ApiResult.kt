package app.network

sealed interface ApiResult<out T>

class ApiSuccess<T>(val data: T) : ApiResult<T>

class ApiError(val error: Throwable) : ApiResult<Nothing>
