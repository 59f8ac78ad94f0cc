/*
 * Serialises a DbaReadyForImprovement to binary and to XML, and builds one back from either. The
 * superclass fields always come first, followed by the nested replyData, which is delegated to the
 * DbaReplyData type marshaller. Binary data has no tags, so marshall and unmarshall rely on one
 * shared field order. XML reading walks the child elements and resolves each by name, first
 * locally and then through the superclass.
 */
package selveria.cfmu.cua.domain.marshaller.atfcm;

import selveria.cfmu.common.iem.marshaller.AttributeMarshaller;
import selveria.cfmu.common.iem.marshaller.BinaryMarshaller;
import selveria.cfmu.common.iem.marshaller.BinaryUnmarshaller;
import selveria.cfmu.common.iem.marshaller.MarshallingContext;
import selveria.cfmu.common.iem.marshaller.UnmarshallingContext;
import selveria.cfmu.common.iem.marshaller.XmlMarshaller;
import selveria.cfmu.common.iem.marshaller.XmlMarshallingContext;
import selveria.cfmu.common.iem.marshaller.XmlUnmarshaller;
import selveria.cfmu.common.iem.marshaller.XmlUnmarshallingContext;
import selveria.cfmu.cua.domain.atfcm.DbaReadyForImprovement;
import selveria.cfmu.cua.domain.atfcm.DbaReplyData;

public class DbaReadyForImprovementMarshaller extends ReplyMarshaller
{
   /**
    * Used only through valueOf and name(); only replyData is matched here, and the other two names
    * drop through to the superclass lookup.
    */
   public static enum Attributes
   {
      timeStamp, error, replyData
   }

   public static final DbaReadyForImprovementMarshaller instance = new DbaReadyForImprovementMarshaller(
      DbaReadyForImprovement.class, false, false);

   /**
    * Built in initialise rather than at construction, so it is null before initialise and any call
    * made earlier fails on it.
    */
   public AttributeMarshaller<Attributes> _replyData;

   protected DbaReadyForImprovementMarshaller(Class<?> type, boolean isAbstract, boolean isFinal)
   {
      super(type, isAbstract, isFinal);
   }

   public void initialise()
   {
      super.initialise();
      _replyData = new AttributeMarshaller<Attributes>(DbaReplyDataMarshaller.instance.getTypeMarshaller());
   }

   public void marshall(Object o, BinaryMarshaller<?> stream, MarshallingContext context)
   {
      // Writing the superclass part before replyData mirrors the read order in unmarshall below;
      // both must change together.
      super.marshall(o, stream, context);
      DbaReadyForImprovement value = DbaReadyForImprovement.class.cast(o);
      _replyData.marshall(value.getReplyData(), stream, context);
   }

   public DbaReadyForImprovement unmarshall(BinaryUnmarshaller<?> stream, UnmarshallingContext context)
   {
      DbaReadyForImprovement value = new DbaReadyForImprovement();
      unmarshall(value, stream, context);
      return value;
   }

   /**
    * Fills an object that already exists, reading the superclass fields and then replyData; the
    * public unmarshall creates the instance and then calls this.
    */
   protected void unmarshall(DbaReadyForImprovement value, BinaryUnmarshaller<?> stream, UnmarshallingContext context)
   {
      super.unmarshall(value, stream, context);
      value.setReplyData((DbaReplyData) _replyData.unmarshall(stream, context));
   }

   public void toXml(Object o, XmlMarshaller stream, XmlMarshallingContext context)
   {
      super.toXml(o, stream, context);
      DbaReadyForImprovement value = DbaReadyForImprovement.class.cast(o);
      // Absent reply data produces no replyData element, unlike the binary path, which passes the
      // value on even when it is null.
      if (value.getReplyData() != null)
      {
         stream.startNode(Attributes.replyData.name());
         _replyData.toXml(value.getReplyData(), stream, context);
         stream.endNode();
      }

   }

   public DbaReadyForImprovement fromXml(XmlUnmarshaller stream, XmlUnmarshallingContext context)
   {
      DbaReadyForImprovement value = new DbaReadyForImprovement();
      // Children are read in document order; a repeated replyData element simply overwrites the
      // earlier value.
      while (stream.hasMoreChildren())
      {
         stream.moveDown();
         attributeFromXml(value, stream, context);
         stream.moveUp();
      }
      return value;
   }

   protected boolean attributeFromXml(DbaReadyForImprovement value, XmlUnmarshaller stream, XmlUnmarshallingContext context)
   {
      boolean result = false;
      Attributes attribute = null;
      try
      {
         attribute = Attributes.valueOf(stream.getNodeName());
         switch (attribute)
         {
            case replyData:
               value.setReplyData((DbaReplyData) _replyData.fromXml(stream, context));
               result = true;
               break;
            default:
               break;
         }
      }
      catch (IllegalArgumentException e)
      {
         // Distinguishes the two sources of IllegalArgumentException: an unknown element name
         // leaves attribute null and goes on to the superclass, while an error from inside the
         // replyData case propagates.
         if (attribute != null)
         {
            throw e;
         }
      }
      if (!result)
      {
         result = super.attributeFromXml(value, stream, context);
      }
      if (!result)
      {
         // Example: an element named foo is unknown here and to the superclass, so reading stops
         // with "No attribute foo in class DbaReadyForImprovement".
         throw new IllegalArgumentException("No attribute " + stream.getNodeName() + " " + "in class " +
            "DbaReadyForImprovement");
      }
      return result;
   }
}
