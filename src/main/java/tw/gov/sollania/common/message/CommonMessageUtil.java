/*
 * Loads messages.properties from the classpath once, when the class is first used, and serves its
 * entries by key; get returns null for a key the file lacks.
 */
package tw.gov.sollania.common.message;

import java.io.InputStreamReader;
import java.util.Properties;

/**
 * 共用訊息，讀取 classpath 上的 messages.properties (UTF-8)
 */
public class CommonMessageUtil {

	private static final Properties messages = new Properties();

	static {
		try {
			InputStreamReader reader = new InputStreamReader(
					CommonMessageUtil.class.getResourceAsStream("/messages.properties"), "UTF-8");
			try {
				messages.load(reader);
			} finally {
				reader.close();
			}
		} catch (Exception e) {
			// A missing file or a read error makes class initialisation fail, so every later use
			// of the class fails as well.
			throw new ExceptionInInitializerError(e);
		}
	}

	public static String get(String key) {
		return messages.getProperty(key);
	}
}
