/*
 * Converts a TimePatternCombination to and from a binary stream and XML through three field
 * marshallers: an operand code, a week-day pattern and a special-day pattern. marshall and toXml
 * do not call the superclass, so output starts straight with the operand. Binary output is
 * positional: fields are written in a fixed order and unmarshall reads them back in that order.
 * XML is keyed by child node name, so children can arrive in any order.
 */
package selveria.cfmu.aixm51.iem.marshaller;

import selveria.cfmu.aixm51.iem.CodeMathOperandType;
import selveria.cfmu.aixm51.iem.SpecialDayPattern;
import selveria.cfmu.aixm51.iem.TimePatternCombination;
import selveria.cfmu.aixm51.iem.WeekDayPattern;
import selveria.cfmu.common.iem.marshaller.AttributeMarshaller;
import selveria.cfmu.common.iem.marshaller.BinaryMarshaller;
import selveria.cfmu.common.iem.marshaller.BinaryUnmarshaller;
import selveria.cfmu.common.iem.marshaller.ClassMarshaller;
import selveria.cfmu.common.iem.marshaller.EnumTypeMarshaller;
import selveria.cfmu.common.iem.marshaller.MarshallingContext;
import selveria.cfmu.common.iem.marshaller.UnmarshallingContext;
import selveria.cfmu.common.iem.marshaller.XmlMarshaller;
import selveria.cfmu.common.iem.marshaller.XmlMarshallingContext;
import selveria.cfmu.common.iem.marshaller.XmlUnmarshaller;
import selveria.cfmu.common.iem.marshaller.XmlUnmarshallingContext;

/*
 * Marshaller for selveria.cfmu.aixm51.iem.TimePatternCombination
 */

public class TimePatternCombinationMarshaller 
extends ClassMarshaller 
{
   /**
    * XML attributes for this class
    */
   public enum Attributes { timeOperand, weekDayPattern, specialDayPattern };
   
   public AttributeMarshaller<Attributes> _timeOperand;
   public AttributeMarshaller<Attributes> _weekDayPattern;
   public AttributeMarshaller<Attributes> _specialDayPattern;
   
   /**
    * Singleton instance of the marshaller
    */
   public final static TimePatternCombinationMarshaller instance = new TimePatternCombinationMarshaller(TimePatternCombination.class, false, false);
   
   protected TimePatternCombinationMarshaller(Class<?> type, boolean isAbstract, boolean isFinal) {
      super(type, isAbstract, isFinal);
   }
   
   @Override
   public void initialise() {
      super.initialise();
      // The operand is an enum, so its enum marshaller is wrapped in an EnumTypeMarshaller; the
      // two pattern fields reuse the type marshallers returned by their own singletons.
      _timeOperand = new AttributeMarshaller<Attributes>(new EnumTypeMarshaller<CodeMathOperandType>(CodeMathOperandTypeMarshaller.instance));
      _weekDayPattern = new AttributeMarshaller<Attributes>(WeekDayPatternMarshaller.instance.getTypeMarshaller());
      _specialDayPattern = new AttributeMarshaller<Attributes>(SpecialDayPatternMarshaller.instance.getTypeMarshaller());
   }
   
   public void marshall(java.lang.Object o, BinaryMarshaller<?> stream, MarshallingContext context) {
      TimePatternCombination value = TimePatternCombination.class.cast(o);
      // The write order is timeOperand, weekDayPattern, specialDayPattern, and the protected
      // unmarshall must read fields in this same order.
      _timeOperand.marshall(value.getTimeOperand(), stream, context);
      _weekDayPattern.marshall(value.getWeekDayPattern(), stream, context);
      _specialDayPattern.marshall(value.getSpecialDayPattern(), stream, context);
   }
   
   @Override
   public TimePatternCombination unmarshall(BinaryUnmarshaller<?> stream, UnmarshallingContext context) {
      // Creates an empty object and fills it through the protected unmarshall, which keeps field
      // decoding in one place.
      TimePatternCombination value = new TimePatternCombination();
      unmarshall(value, stream, context);
      return value;
   }
   
   protected void unmarshall(TimePatternCombination value, BinaryUnmarshaller<?> stream, UnmarshallingContext context) {
      value.setTimeOperand((CodeMathOperandType) _timeOperand.unmarshall(stream, context));
      value.setWeekDayPattern((WeekDayPattern) _weekDayPattern.unmarshall(stream, context));
      value.setSpecialDayPattern((SpecialDayPattern) _specialDayPattern.unmarshall(stream, context));
   }
   
   public void toXml(java.lang.Object o, XmlMarshaller stream, XmlMarshallingContext context) {
      TimePatternCombination value = TimePatternCombination.class.cast(o);
      // Null fields are skipped, so no child node is written for them, and fromXml later leaves
      // their setters uncalled.
      if (value.getTimeOperand() != null) {
         stream.startNode(Attributes.timeOperand.name());
         _timeOperand.toXml(value.getTimeOperand(), stream, context);
         stream.endNode();
      }
      if (value.getWeekDayPattern() != null) {
         stream.startNode(Attributes.weekDayPattern.name());
         _weekDayPattern.toXml(value.getWeekDayPattern(), stream, context);
         stream.endNode();
      }
      if (value.getSpecialDayPattern() != null) {
         stream.startNode(Attributes.specialDayPattern.name());
         _specialDayPattern.toXml(value.getSpecialDayPattern(), stream, context);
         stream.endNode();
      }
   }
   
   @Override
   public TimePatternCombination fromXml(XmlUnmarshaller stream, XmlUnmarshallingContext context) {
      TimePatternCombination value = new TimePatternCombination();
      // Each child is visited once: moveDown enters it so attributeFromXml sees its name and
      // content, and moveUp returns before the next check. If two children share a name, the later
      // setter call overwrites the earlier value. With zero children, a new object is returned
      // with no setter called.
      while (stream.hasMoreChildren()) {
         stream.moveDown();
         attributeFromXml(value, stream, context);
         stream.moveUp();
      }
      return value;
   }
   
   protected boolean attributeFromXml(TimePatternCombination value, XmlUnmarshaller stream, XmlUnmarshallingContext context) {
      boolean result = false;
      Attributes attribute = null;
      try {
         // An unknown node name makes valueOf throw while attribute is still null; that exception
         // is swallowed and the check below reports the name with the class.
         attribute = Attributes.valueOf(stream.getNodeName());
         switch(attribute) {
            case timeOperand:
               value.setTimeOperand((CodeMathOperandType) _timeOperand.fromXml(stream, context));
               result = true;
               break;
            case weekDayPattern:
               value.setWeekDayPattern((WeekDayPattern) _weekDayPattern.fromXml(stream, context));
               result = true;
               break;
            case specialDayPattern:
               value.setSpecialDayPattern((SpecialDayPattern) _specialDayPattern.fromXml(stream, context));
               result = true;
               break;
         }
      }
      catch(IllegalArgumentException e) {
         // Rethrows errors raised while decoding a known field, so they are not replaced by the
         // generic message below.
         if (attribute != null) {
            throw e;
         }
         // unknown attribute, reported by the check below
      }

      // There is no superclass fallback, so any unknown child aborts fromXml; for example, a child
      // named foo throws "No attribute foo in class TimePatternCombination".
      if (!result) {
         throw new IllegalArgumentException("No attribute " + stream.getNodeName() + " in class TimePatternCombination");
      }
      return result;
   }
}
