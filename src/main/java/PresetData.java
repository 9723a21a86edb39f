import java.awt.Color;

public class PresetData {
	// the colours of the plots and their fields
	public static Color[] colorScheme() {
		return new Color[] { new Color(255, 0, 0), new Color(255, 150, 0), new Color(255, 255, 0),
				new Color(0, 220, 0), new Color(0, 200, 255), new Color(200, 120, 255) };
	}
}
