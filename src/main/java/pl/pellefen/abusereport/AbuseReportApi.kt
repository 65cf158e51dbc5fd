package pl.pellefen.abusereport

/** The abuse report API (the configured abuseReportUrl): one JSON report a call. */
interface AbuseReportApi {
	@Sb.POST
	@Sb.Headers("Accept: application/json")
	suspend fun submitReport(@Sb.y_2 url: String, @Sb.Body body: okhttp3.RequestBody): Rb.N_2<N8.M_2>
}
