package net.sf.nachocalendar.components;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

import javax.swing.JFormattedTextField;
import javax.swing.text.DateFormatter;

/**
 * Stand-in for the NachoCalendar date field (no registry serves that library): a text field for
 * a date typed as dd/MM/yyyy. setValue takes a Date or a dd/MM/yyyy text; getValue returns the
 * Date. Only the members this program calls.
 */
public class DateField extends JFormattedTextField {

	private static final long serialVersionUID = 1L;
	private static final String FORMATO = "dd/MM/yyyy";

	public DateField() {
		super(new DateFormatter(new SimpleDateFormat(FORMATO)));
		setValue(new Date());
	}

	@Override
	public void setValue(Object value) {
		if (value instanceof String) {
			try {
				SimpleDateFormat formato = new SimpleDateFormat(FORMATO);
				formato.setLenient(false);
				value = formato.parse(((String) value).trim());
			} catch (ParseException e) {
				value = null;
			}
		}
		super.setValue(value);
	}
}
