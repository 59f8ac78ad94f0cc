/*
 * Converts DbqFlightGeneralSuspPt objects to and from a binary stream and an XML stream, adding no
 * fields of its own and handing every step to AbstractDbqFlightGeneralMarshaller. Binary reading
 * creates an empty object and lets the parent fill it. XML reading walks the element's children
 * one at a time and sends each one to attributeFromXml.
 */
package selveria.cfmu.cua.domain.marshaller.atfcm;

import selveria.cfmu.common.iem.marshaller.BinaryMarshaller;
import selveria.cfmu.common.iem.marshaller.BinaryUnmarshaller;
import selveria.cfmu.common.iem.marshaller.MarshallingContext;
import selveria.cfmu.common.iem.marshaller.UnmarshallingContext;
import selveria.cfmu.common.iem.marshaller.XmlMarshaller;
import selveria.cfmu.common.iem.marshaller.XmlMarshallingContext;
import selveria.cfmu.common.iem.marshaller.XmlUnmarshaller;
import selveria.cfmu.common.iem.marshaller.XmlUnmarshallingContext;
import selveria.cfmu.cua.domain.atfcm.DbqFlightGeneralSuspPt;

public class DbqFlightGeneralSuspPtMarshaller extends AbstractDbqFlightGeneralMarshaller
{
   public enum Attributes
   {
      delegate
   }

   /**
    * Shared instance, built once when the class loads, passing false for both isAbstract and
    * isFinal.
    */
   public static final DbqFlightGeneralSuspPtMarshaller instance = new DbqFlightGeneralSuspPtMarshaller(
         DbqFlightGeneralSuspPt.class, false, false);

   protected DbqFlightGeneralSuspPtMarshaller(final Class<?> type, final boolean isAbstract, final boolean isFinal)
   {
      super(type, isAbstract, isFinal);
   }

   public void initialise()
   {
      super.initialise();
   }

   public void marshall(final Object o, final BinaryMarshaller<?> stream, final MarshallingContext context)
   {
      super.marshall(o, stream, context);
   }

   public DbqFlightGeneralSuspPt unmarshall(final BinaryUnmarshaller<?> stream, final UnmarshallingContext context)
   {
      // A new object is created here with the no-argument constructor and filled through the
      // protected overload, so a subclass can change how the object is read without repeating its
      // creation.
      final DbqFlightGeneralSuspPt value = new DbqFlightGeneralSuspPt();
      unmarshall(value, stream, context);

      return value;
   }

   protected void unmarshall(final DbqFlightGeneralSuspPt value, final BinaryUnmarshaller<?> stream,
         final UnmarshallingContext context)
   {
      super.unmarshall(value, stream, context);
   }

   public void toXml(final Object o, final XmlMarshaller stream, final XmlMarshallingContext context)
   {
      super.toXml(o, stream, context);
   }

   public DbqFlightGeneralSuspPt fromXml(final XmlUnmarshaller stream, final XmlUnmarshallingContext context)
   {
      final DbqFlightGeneralSuspPt value = new DbqFlightGeneralSuspPt();

      // Each child is entered with moveDown and must be left with moveUp before the next
      // hasMoreChildren check, or the loop would walk the child's contents instead of its
      // siblings. An element with no children returns the object as constructed.
      while (stream.hasMoreChildren())
      {
         stream.moveDown();
         attributeFromXml(value, stream, context);
         stream.moveUp();
      }

      return value;
   }

   protected boolean attributeFromXml(final DbqFlightGeneralSuspPt value, final XmlUnmarshaller stream,
         final XmlUnmarshallingContext context)
   {
      // No attribute is handled at this level, so this branch always runs and the parent decides
      // each child. If the parent rejects a name, the whole fromXml call ends with an
      // IllegalArgumentException naming that node, so true is the only value ever returned.
      boolean result = false;

      if (!result)
      {
         result = super.attributeFromXml(value, stream, context);
      }

      if (!result)
      {
         throw new IllegalArgumentException("No attribute " + stream.getNodeName() + " in class DbqFlightGeneralSuspPt");
      }

      return result;
   }
}
