/*
 * Provides a right-aligned text field for decimal amounts in which typing accepts digits only.
 * Separators are added by formatarValor, which runs on Enter, on focus loss and after each setter.
 * It removes dots and commas, left-pads with zeros, puts a comma before the last escala digits and
 * groups the integer part with dots. The minus key does not insert a character. It clears the nega
 * flag, so the next formatting adds a leading "-" and colours the text red. The getters turn the
 * display text back into dot-decimal form for BigDecimal.
 */
package geral.classe;

import java.awt.Color;
import java.awt.event.FocusAdapter;
import java.awt.event.FocusEvent;
import java.awt.event.InputEvent;
import java.awt.event.KeyAdapter;
import java.awt.event.KeyEvent;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.math.BigDecimal;
import java.math.RoundingMode;

import javax.swing.InputMap;
import javax.swing.JOptionPane;
import javax.swing.JTextField;
import javax.swing.KeyStroke;
import javax.swing.text.JTextComponent;

/**
 * <p>Description: Permite digitar apenas numeros decimais</p>
 */

public class JTextFieldMoedaReal extends	JTextField {
	private int    numCaracteres = 0;
	/**
	 * Number of decimal places, set by the constructor and by Ctrl+left click; the padding and
	 * grouping in formatarValor cover only 2, 3 and 4.
	 */
	private int    escala        = 0;
	
	/**
	 * Choices offered by the Ctrl+click dialog; the first entry is preselected, and each is parsed
	 * with Integer.parseInt.
	 */
	private String[] opcoes       = {"2", "3", "4"};
    
	/**
	 * true means positive; pressing minus sets it to false, and formatarValor sets it back to true
	 * after each run, so one press signs only the next formatting.
	 */
	private boolean  nega         = true;
	
	/**
	 * casa becomes escala and is also written into the tooltip text.
	 */
	public  JTextFieldMoedaReal(int casa) {
		super();
		this.escala        = casa;
		
        /**********************************************************************
         * Texto sobre o campo de digitacao                                                                                                                                                                                                                                            
         **********************************************************************/
          
        String ajuda = "Informe o valor - APENAS NÚMEROS - com " +
                        this.escala                              + 
		                " casas decimais; para valores negativos "  +
		                "digite '-' (sinal de menos).";
		
		this.setToolTipText(ajuda);
		
		/**********************************************************************
		 * Alinhamento a direita                                                                                                                                                                                                                                                 
		 **********************************************************************/
		this.setHorizontalAlignment(JTextField.RIGHT);
		
        /**********************************************************************
         * Desabilita os comando crtl V e crtl C                                                                                                                                                                                                                                             
         **********************************************************************/
		
		InputMap map = this.getInputMap();
		// Ctrl+V and Ctrl+C are bound to the text kit's "beep" action instead of paste and copy,
		// so pasted text cannot bypass the digit filter in jtfKeyTyped.
		map.put(KeyStroke.getKeyStroke(KeyEvent.VK_V, InputEvent.CTRL_DOWN_MASK),"beep");
		map.put(KeyStroke.getKeyStroke(KeyEvent.VK_C, InputEvent.CTRL_DOWN_MASK),"beep");

        /**********************************************************************
         * Captura os eventos de tecla                                                                                                                                                                                                                                             
         **********************************************************************/

		this.addKeyListener(new KeyAdapter() {
			// keyTyped filters characters, while keyPressed handles the minus sign, caret keys and
			// Enter by key code.
			public void keyTyped(KeyEvent evt)    { jtfKeyTyped(evt);    }
			public void keyReleased(KeyEvent evt) { jtfKeyReleased(evt); }
			public void keyPressed(KeyEvent evt)  { jtfKeyPressed(evt);  }
		});
		
				
        /**********************************************************************
         * Captura os eventos de mouse                                                                                                                                                                                                                                             
         **********************************************************************/

  
          this.addMouseListener(new MouseAdapter() {
        
        	  public void mouseClicked(MouseEvent e) {
        		  if (e.getButton() == MouseEvent.BUTTON1);
        		  if (e.getButton() == MouseEvent.BUTTON2);
        		  // A right click creates a Botao_Direito_Mouse with this field, its component and
        		  // the click position.
        		  if (e.getButton() == MouseEvent.BUTTON3) {
        			 JTextComponent vai =(JTextComponent) e.getComponent();
       			     new Botao_Direito_Mouse(vai, e.getComponent(), e.getX(), e.getY());
        		  }
        	  }
              // Releasing the mouse moves the caret back to the end, so a click cannot set an
              // insertion point inside the number.
              public void mouseReleased(MouseEvent evt) { jtfMouseReleased(evt);}
              public void mousePressed(MouseEvent evt)  { jtfMousePressed(evt); }
              
          });
		
        /**********************************************************************
         * Captura os eventos de foco                                                                                                                                                                                                                                              
         **********************************************************************/
		
		this.addFocusListener(new FocusAdapter() {
			public void focusLost(java.awt.event.FocusEvent evt) { jtfFocusLost(evt); }
		});
	}
	
	
	/**
	 * The minus sign is caught here by key code because jtfKeyTyped consumes the '-' character, so
	 * the sign exists only as the nega flag until formatting.
	 */
	private void jtfKeyPressed(KeyEvent evt) {		
		if (evt.getKeyCode() == KeyEvent.VK_MINUS ||
        	evt.getKeyCode() == KeyEvent.VK_SUBTRACT) {
        	nega = false;
        }
        	
        if (evt.getKeyCode() == KeyEvent.VK_BACK_SPACE && this.numCaracteres > 0) {
		    this.numCaracteres--;
        }
		    
	    if (evt.getKeyCode() == KeyEvent.VK_DELETE && this.numCaracteres > 0) {
		    this.numCaracteres--;
        }
		    
	    // Home and Left are consumed and send the caret to the end, so typed digits always go to
	    // the right-hand end of the text.
	    if (evt.getKeyCode() == KeyEvent.VK_HOME) {
		    this.setCaretPosition(this.getText().length());
		    evt.consume();
        }
		    
	    if (evt.getKeyCode() == KeyEvent.VK_LEFT) {
		    this.setCaretPosition(this.getText().length());
		    evt.consume();
        }

	    // Enter reformats the text in place, just as losing focus does.
	    if (evt.getKeyCode() == KeyEvent.VK_ENTER) {
	    	formatarValor();
        }
	}
	
	
	/**
	 * Every non-digit character is consumed and never reaches the document, so commas and dots
	 * come only from formatarValor.
	 */
	private void jtfKeyTyped(KeyEvent evt) {	 
		 if (!Character.isDigit(evt.getKeyChar())) {
			  evt.consume();
		 }
		 
		 if (Character.isDigit(evt.getKeyChar())) {
			 this.numCaracteres++; 
         }
	}

	
	private void jtfKeyReleased(KeyEvent evt) {	
	    char ch = evt.getKeyChar();
	    if ((ch != KeyEvent.CHAR_UNDEFINED) && !Character.isISOControl(ch)) {
		    return;
        }
	}

	
	/**
	 * Ctrl+left click asks for 2, 3 or 4 decimals; cancelling keeps the current scale, and the new
	 * scale is used at the next formatting of the existing text.
	 */
	private void jtfMousePressed(MouseEvent evt) {
		if (evt.isControlDown() && evt.getButton() == MouseEvent.BUTTON1) {
			Object escolha = JOptionPane.showInputDialog(this, "Informe o número de casas decimais !", 
	    	                       "Escala decimal", JOptionPane.INFORMATION_MESSAGE, null, this.opcoes, this.opcoes[0]);
			if (escolha != null) {
				this.escala = 	Integer.parseInt(escolha.toString());
			}
		}
	}
	
	
	private void jtfMouseReleased(MouseEvent evt) {
		this.setCaretPosition(this.getText().length());
		evt.consume();
	}
	
	
	/**
	 * Losing focus formats the value, so the field shows separators once the user leaves it.
	 */
	private void jtfFocusLost(FocusEvent evt) {
		formatarValor();
	}
	
		
	public  void   limpar() {
		this.setText("");  
	}

	
	/**
	 * Rebuilds the display text from its digits: with scale 2, "123456" becomes "1234,56" and then
	 * "1.234,56"; empty text is left untouched.
	 */
	public  void   formatarValor() {
		int     qtdeCaracteres = 0;
		String  valor = this.getText();
		
		if (valor.equals("")) {
			return;
		}
		
		// Removing existing separators first makes repeated formatting stable: "1.234,56" becomes
		// "123456" again and is rebuilt the same way.
		valor = valor.replaceAll("\\.","");
		valor = valor.replaceAll(",", "");
				
		// Padding to at least escala+1 digits keeps one integer digit: with scale 2, "5" becomes
		// "005" and then "0,05".
		if (this.escala == 2) {
			if (valor.length() == 1) valor = "00" + valor;	
		    if (valor.length() == 2) valor = "0" + valor;
		}
		
		if (this.escala == 3) {
			if (valor.length() == 1) valor = "000" + valor;	
		    if (valor.length() == 2) valor = "00"  + valor;
		    if (valor.length() == 3) valor = "0"   + valor;
		}
		
		if (this.escala == 4) {
			if (valor.length() == 1) valor = "0000" + valor;	
		    if (valor.length() == 2) valor = "000"  + valor;
		    if (valor.length() == 3) valor = "00"   + valor;
		    if (valor.length() == 4) valor = "0"    + valor;
		}
		
		qtdeCaracteres = valor.length();
		// Splits at length minus escala: "123456" with scale 2 has length 6, giving "1234" + "," +
		// "56".
		valor = valor.substring(0,qtdeCaracteres - this.escala) + "," + valor.substring(qtdeCaracteres - this.escala, qtdeCaracteres);
	    qtdeCaracteres = valor.length();
	       
	    /*************************************************************
	     *  Formata para 2 casas decimais                                                                                                                                                                                                                                                       
	     *************************************************************/
	    
	    if (this.escala == 2) {
		    // The cases use the total length including the comma: length 7 ("1234,56") gets one
		    // dot and length 10 ("1234567,89") gets two, giving "1.234.567,89"; lengths above 15
		    // get no dots.
		    if (qtdeCaracteres == 7) {
                valor 		 = valor.substring(0, 1) + "." + valor.substring(1, 7);
		    }
		    
		    if (qtdeCaracteres == 8) {
                valor 		 = valor.substring(0, 2) + "." + valor.substring(2, 8);
		    }
		    
		    if (qtdeCaracteres == 9) {
                valor 		 = valor.substring(0, 3) + "." + valor.substring(3, 9);
		    }
		    
		    if (qtdeCaracteres == 10) {
                valor 		 = valor.substring(0, 1) + "." + valor.substring(1, 4) + "." + valor.substring(4, 10);
		    }
		    
		    if (qtdeCaracteres == 11) {
                valor 		 = valor.substring(0, 2) + "." + valor.substring(2, 5) + "." + valor.substring(5, 11);
		    }
		    
		    if (qtdeCaracteres == 12) {
                valor 		 = valor.substring(0, 3) + "." + valor.substring(3, 6) + "." + valor.substring(6, 12);
		    }
		    
		    if (qtdeCaracteres == 13) {
                valor 		 = valor.substring(0, 1) + "." + valor.substring(1, 4) + "." + valor.substring(4, 7) + "."  + 
                               valor.substring(7, 13);
		    }
		    
		    if (qtdeCaracteres == 14) {
                valor 		 = valor.substring(0, 2) + "." + valor.substring(2, 5) + "." + valor.substring(5, 8) + "."  + 
                               valor.substring(8, 14);
		    }
		    
		    if (qtdeCaracteres == 15) {
                valor 		 = valor.substring(0, 3) + "." + valor.substring(3, 6) + "." + valor.substring(6, 9) + "."  + 
                               valor.substring(9, 15);
		    }
	    }
	    
	    /*************************************************************
	     *  Formata para 3 casas decimais                                                                                                                                                                                                                                                       
	     *************************************************************/
	    
	    if (this.escala == 3) {
	        // i starts at the comma's index (length minus 4 after the first decrement), and each
	        // pass puts a dot three places to its left: "1234567,890" becomes "1234.567,890" and
	        // then "1.234.567,890", and the loop stops once fewer than four digits remain on the
	        // left.
	        for(int i = qtdeCaracteres - 3; i > 0; i-=3) {
	        	if (i == qtdeCaracteres - 3) {
	        		i--;
	        	}
	        	
	        	if ((i - 3) <= 0) {
	        		break;
	        	}
	        	else {
	        	    valor 		 = valor.substring(0, i - 3) + "." + valor.substring(i - 3, qtdeCaracteres);
	    		    qtdeCaracteres = valor.length();
	        	}
	        }
	    }
	  
	    /*************************************************************
	     *  Formata para 4 casas decimais                                                                                                                                                                                                                                                       
	     *************************************************************/
	    
	    if (this.escala == 4) {
		    // Same length cases as scale 2, shifted by two for the longer fraction: "1234,5678"
		    // (length 9) becomes "1.234,5678".
		    if (qtdeCaracteres == 9) {
                valor 		 = valor.substring(0, 1) + "." + valor.substring(1, 9);
		    }
		    
		    if (qtdeCaracteres == 10) {
                valor 		 = valor.substring(0, 2) + "." + valor.substring(2, 10);
		    }
		    
		    if (qtdeCaracteres == 11) {
                valor 		 = valor.substring(0, 3) + "." + valor.substring(3, 11);
		    }
		    
		    if (qtdeCaracteres == 12) {
                valor 		 = valor.substring(0, 1) + "." + valor.substring(1, 4) + "." + valor.substring(4, 12);
		    }
		    
		    if (qtdeCaracteres == 13) {
                valor 		 = valor.substring(0, 2) + "." + valor.substring(2, 5) + "." + valor.substring(5, 13);
		    }
		    
		    if (qtdeCaracteres == 14) {
                valor 		 = valor.substring(0, 3) + "." + valor.substring(3, 6) + "." + valor.substring(6, 14);
		    }
	    }
	    
	    // A pending minus adds "-" unless the text already starts with one, and the colour marks
	    // the sign: red for negative, blue otherwise.
	    if (nega == false) {
	    	if (!valor.substring(0,1).equals("-")) {
	    	    valor = "-" + valor;
	    	}
	    	
	        this.setForeground(Color.RED);
        }
	    else {
	        this.setForeground(Color.BLUE);
        }
	    
	    this.setText(valor);
	    
	    
	    // Resetting the flag means the next formatting is positive unless minus is pressed again.
	    nega = true;
	}
	
		
	/**
	 * null is ignored; otherwise toString output goes through the same digit stripping and
	 * formatting as typed input.
	 */
	public void setValorObject(Object obj) {
		if (obj != null) {
			this.setText(obj.toString());
			formatarValor();
		}
	}
	
	
	/**
	 * The value is first brought to exactly "escala" decimals, because BigDecimal.toString keeps
	 * the scale. For example, 12.5 becomes 12.50, then "1250" and then "12,50" with scale 2.
	 */
	public void setValorBigDecimal(BigDecimal bd) {
		this.setText(bd.setScale(this.escala, RoundingMode.HALF_UP).toString()); 
	    formatarValor();
	}
	
	
	public void setValorString(String s) {
		this.setText(s); 
		formatarValor();
	}
	
	
	/**
	 * Reverses the display format: "1.234,56" loses its dots and its comma becomes a point, giving
	 * BigDecimal 1234.56; empty text gives null.
	 */
	public BigDecimal getValor() {
		String     valor = this.getText(); 
		
		if (valor.equals("")) {
			return null;
		}
		
		valor = valor.replaceAll("\\.","");
		valor = valor.replaceAll(",", "\\.");
		BigDecimal bd 	= new BigDecimal(valor);
		
		return bd;
	}
	
		
	/**
	 * Same conversion as getValor but returns the string, so empty text yields "" instead of null.
	 */
	public String getValorString() {
		String     valor = this.getText(); 
		valor = valor.replaceAll("\\.","");
		valor = valor.replaceAll(",", "\\.");
		return valor;
	}
	
	
	/**
	 * Returns the text exactly as shown, with dots, comma and any leading "-".
	 */
	public String getValorFormatado() {
		return this.getText();
	}
}
