package apoio;

import org.junit.jupiter.api.extension.BeforeEachCallback;
import org.junit.jupiter.api.extension.ExtensionContext;

/** Before each test, closes the windows earlier tests left open (their focus handlers reload grids). */
public class Janelas implements BeforeEachCallback {

	@Override
	public void beforeEach(ExtensionContext contexto) {
		// Extension callbacks run before the test class's own @BeforeEach methods, so old screens
		// are gone before the data is reset.
		Apoio.fechaJanelas();
	}
}
