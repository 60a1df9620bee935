// Stand-in for the platform's kd.bos.url.UrlService (not served anywhere): the domain URL comes
// from the system property "domain.contextUrl".
package kd.bos.url;

public class UrlService {

	public static String getDomainContextUrl() {
		return System.getProperty("domain.contextUrl", "http://localhost:8080/ierp/");
	}
}
