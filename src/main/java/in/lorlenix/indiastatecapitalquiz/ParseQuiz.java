/*
 * Reads the whole quiz XML and copies the texts of the item whose id matches the requested number
 * into static fields of SetQuestions, and its answer text into SetGlobal.correctAnswer. It walks
 * pull-parser events to the end of the document. Static flags track whether the parser is inside
 * the matching item and which child element is open.
 */
package in.lorlenix.indiastatecapitalquiz;

import java.io.IOException;
import java.io.InputStream;

import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;
import org.xmlpull.v1.XmlPullParserFactory;

public class ParseQuiz {

	/**
	 * The flags are static and persist between calls; an end tag clears a flag only while isQID is
	 * true.
	 */
	private static SetQuestions setQuestions;
	private static boolean isQuestion =false;
	private static boolean isAnswerOne =false;
	private static boolean isAnswerTwo=false;
	private static boolean isAnswerThree=false;
	private static boolean isAnswerFour=false;
	private static boolean isQID =false;
	private static int itemId;

	public static SetQuestions XmlPullApp(InputStream inputStream, int rndNo) throws XmlPullParserException, IOException {
			
			
			XmlPullParserFactory factory = XmlPullParserFactory.newInstance();
			factory.setNamespaceAware(true);
			XmlPullParser xpp = factory.newPullParser();
			
			xpp.setInput(inputStream, "UTF-8");
			
			int eventType = xpp.getEventType();
			while (eventType != XmlPullParser.END_DOCUMENT)
				 {
				if(eventType == XmlPullParser.START_TAG) {
			    	if (xpp.getName().equalsIgnoreCase("item")) {
			    		// The first attribute of each item must parse as an int, or parseInt
			    		// throws NumberFormatException, which setQuestion does not catch.
			    		String att = xpp.getAttributeValue(0);
			    		itemId = Integer.parseInt(att);
			    		
			    		if(itemId == (rndNo)) {
			    			isQID = true;
			    			}
			    		 }else if(xpp.getName().equalsIgnoreCase("Question")&&isQID == true) {
						      isQuestion = true;
						      
						      }else if(xpp.getName().equalsIgnoreCase("AnswerOne")&&isQID == true) {
						      isAnswerOne = true;
						      
						      }else if(xpp.getName().equalsIgnoreCase("AnswerTwo")&&isQID == true) {
						      isAnswerTwo = true;
						      
						      }else if(xpp.getName().equalsIgnoreCase("AnswerThree")&&isQID == true) {
						      isAnswerThree = true;
						     
						      }else if(xpp.getName().equalsIgnoreCase("Answer")&&isQID==true) {
						      isAnswerFour = true;
						     
						    }
					 }else if(eventType == XmlPullParser.END_TAG) {
						    	System.out.println("End tag "+xpp.getName());
						    	if (xpp.getName().equalsIgnoreCase("item")&&isQID == true) {
						    		isQID = false;
						    		  }else if(xpp.getName().equalsIgnoreCase("Question")&&isQID == true) {
						      isQuestion = false;
						      
						      }else if(xpp.getName().equalsIgnoreCase("AnswerOne")&&isQID == true) {
						      isAnswerOne = false;
						      
						      }else if(xpp.getName().equalsIgnoreCase("AnswerTwo")&&isQID == true) {
						      isAnswerTwo = false;
						      
						      }else if(xpp.getName().equalsIgnoreCase("AnswerThree")&&isQID == true) {
						      isAnswerThree = false;
						     
						      }else if(xpp.getName().equalsIgnoreCase("Answer")&&isQID == true) {
						      isAnswerFour = false;
						     
						  }
						  }else if(eventType == XmlPullParser.TEXT){
							  
							System.out.println("Text "+xpp.getText());
							
							// Text is kept only while a flag is set, so whitespace between
							// elements and the text of other items are skipped. For id 5, only
							// text inside item 5's Question and answer elements is stored.
							if(isQuestion==true) {
								SetQuestions.sQuestion = xpp.getText();
								
								 }else if(isAnswerOne==true) {
									SetQuestions.sAnswerOne = xpp.getText();
					    			
								 }else if(isAnswerTwo==true) {
									SetQuestions.sAnswerTwo = xpp.getText();
					    			
								 }else if(isAnswerThree==true) {
									SetQuestions.sAnswerThree = xpp.getText();
					    			
								 }else if(isAnswerFour==true) {
									SetQuestions.sAnswerFour = xpp.getText();
					    			SetGlobal.correctAnswer =  xpp.getText();//correctAnswer set
					    			
								 }

						    }
						
						 // Parsing does not stop at the matching item; the loop reads on until
						 // END_DOCUMENT.
						 eventType = xpp.next();
						
						 }
				return setQuestions;
			}
	}
