/*
 * Filters text inserted into a Swing document: it drops the insert once the document holds maximo
 * characters, drops non-digit text when formar is 1, and otherwise passes the text on upper-cased,
 * lower-cased or unchanged according to tipoTexto.
 */
package geral.classe;

import javax.swing.text.AttributeSet;
import javax.swing.text.BadLocationException;
import javax.swing.text.PlainDocument;

class JMPlainDocument extends PlainDocument {

    //########################################################################
    // Variaveis da classe
    //########################################################################
    private int formar = 0; // 1 - Aceita somente numeros
    private int maximo = 0; // Tamanho máximo do campo
    /**
     * Picks the case change applied in insertString; NONE stores the text as typed.
     */
    private Validacao.TipoTexto tipoTexto = Validacao.TipoTexto.NONE;

    //########################################################################
    // Construtor da classe
    //########################################################################
    public JMPlainDocument(Validacao.TipoTexto tipo, int maximo, int formar) {
        this.maximo = maximo;
        this.tipoTexto = tipo;
        this.formar = formar;
    }

    @Override
    public void insertString(int offset, String text, AttributeSet attrs) throws BadLocationException {

        // A maximo of 0 turns the length check off; with a limit of 10, an insert is dropped only
        // when the document already holds exactly 10 characters.
        if (maximo != 0) {
            if ((text == null) || (this.getLength() == maximo)) {
                return;
            }
        }
        if (formar == 1) // Campo numerico - aceita somente digitos
        {
            // The pattern needs at least one digit, so an empty string is dropped too, and "12a"
            // is rejected whole rather than cut to "12".
            if ((text != null) && (!text.matches("[0-9]+"))) {
                return;
            }
        }

        // Only here does text reach the underlying document; every rejected insert above returns
        // silently without throwing.
        switch (tipoTexto) {
            case UPPER: {
                super.insertString(offset, text.toUpperCase(), attrs);
                break;
            }
            case LOWER: {
                super.insertString(offset, text.toLowerCase(), attrs);
                break;
            }
            case NONE: {
                super.insertString(offset, text, attrs);
                break;
            }
        }

    }
}
