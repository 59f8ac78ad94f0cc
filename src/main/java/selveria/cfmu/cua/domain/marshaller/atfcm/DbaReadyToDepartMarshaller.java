/*
 * Marshals DbaReadyToDepart objects in binary and XML form, handling the superclass fields first
 * and then the nested replyData through the DbaReplyData type marshaller. Binary output is
 * positional, so the write and read methods depend on one fixed field order. When reading XML,
 * each child element is matched by name here, handed to the superclass if unmatched, and rejected
 * if neither side knows it.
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
import selveria.cfmu.cua.domain.atfcm.DbaReadyToDepart;
import selveria.cfmu.cua.domain.atfcm.DbaReplyData;

public class DbaReadyToDepartMarshaller extends ReplyMarshaller
{
   /**
    * Only replyData is handled in this class; timeStamp and error fall to the default branch and
    * then to the superclass.
    */
   public static enum Attributes
   {
      timeStamp, error, replyData
   }

   public static final DbaReadyToDepartMarshaller instance = new DbaReadyToDepartMarshaller(DbaReadyToDepart.class,
      false, false);

   /**
    * Null until initialise assigns it; it needs DbaReplyDataMarshaller.instance to exist by then.
    */
   public AttributeMarshaller<Attributes> _replyData;

   protected DbaReadyToDepartMarshaller(Class<?> type, boolean isAbstract, boolean isFinal)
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
      // The superclass portion is written ahead of replyData; unmarshall relies on the same
      // sequence.
      super.marshall(o, stream, context);
      DbaReadyToDepart value = DbaReadyToDepart.class.cast(o);
      _replyData.marshall(value.getReplyData(), stream, context);
   }

   public DbaReadyToDepart unmarshall(BinaryUnmarshaller<?> stream, UnmarshallingContext context)
   {
      DbaReadyToDepart value = new DbaReadyToDepart();
      unmarshall(value, stream, context);
      return value;
   }

   /**
    * Populates a given instance so that the superclass can read its fields into the same object
    * before replyData is set.
    */
   protected void unmarshall(DbaReadyToDepart value, BinaryUnmarshaller<?> stream, UnmarshallingContext context)
   {
      super.unmarshall(value, stream, context);
      value.setReplyData((DbaReplyData) _replyData.unmarshall(stream, context));
   }

   public void toXml(Object o, XmlMarshaller stream, XmlMarshallingContext context)
   {
      super.toXml(o, stream, context);
      DbaReadyToDepart value = DbaReadyToDepart.class.cast(o);
      // A null replyData is skipped, so the XML carries only the elements that hold values.
      if (value.getReplyData() != null)
      {
         stream.startNode(Attributes.replyData.name());
         _replyData.toXml(value.getReplyData(), stream, context);
         stream.endNode();
      }

   }

   public DbaReadyToDepart fromXml(XmlUnmarshaller stream, XmlUnmarshallingContext context)
   {
      DbaReadyToDepart value = new DbaReadyToDepart();
      // The loop continues until no children are left; each element is consumed by
      // attributeFromXml, which either succeeds or throws.
      while (stream.hasMoreChildren())
      {
         stream.moveDown();
         attributeFromXml(value, stream, context);
         stream.moveUp();
      }
      return value;
   }

   protected boolean attributeFromXml(DbaReadyToDepart value, XmlUnmarshaller stream, XmlUnmarshallingContext context)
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
         // Non-null means valueOf succeeded and the exception came from parsing or setting
         // replyData, so it is rethrown rather than hidden.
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
         // Raised after the superclass has also returned false, so the element name is unknown at
         // every level.
         throw new IllegalArgumentException("No attribute " + stream.getNodeName() + " " + "in class DbaReadyToDepart");
      }
      return result;
   }
}
