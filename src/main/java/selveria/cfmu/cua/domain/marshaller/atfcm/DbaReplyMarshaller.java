/*
 * Marshals the replyData attribute on top of the ReplyMarshaller fields for DbaReply, registered
 * as an abstract type marshaller. Writing works for any DbaReply: superclass fields first, then
 * replyData, in binary, or as a replyData element in XML when it is not null. The public
 * unmarshall and fromXml cannot create a DbaReply and throw MarshallerException instead. The
 * protected unmarshall and attributeFromXml fill an instance that some caller has already built.
 */
package selveria.cfmu.cua.domain.marshaller.atfcm;

import selveria.cfmu.common.iem.marshaller.AttributeMarshaller;
import selveria.cfmu.common.iem.marshaller.BinaryMarshaller;
import selveria.cfmu.common.iem.marshaller.BinaryUnmarshaller;
import selveria.cfmu.common.iem.marshaller.MarshallerException;
import selveria.cfmu.common.iem.marshaller.MarshallingContext;
import selveria.cfmu.common.iem.marshaller.UnmarshallingContext;
import selveria.cfmu.common.iem.marshaller.XmlMarshaller;
import selveria.cfmu.common.iem.marshaller.XmlMarshallingContext;
import selveria.cfmu.common.iem.marshaller.XmlUnmarshaller;
import selveria.cfmu.common.iem.marshaller.XmlUnmarshallingContext;
import selveria.cfmu.cua.domain.atfcm.DbaReply;
import selveria.cfmu.cua.domain.atfcm.DbaReplyData;

public class DbaReplyMarshaller extends ReplyMarshaller
{
   public static enum Attributes
   {
      timeStamp, error, replyData
   }

   /**
    * The true flag marks this marshaller as abstract, which matches the two entry points below
    * that refuse to create an object.
    */
   public static final DbaReplyMarshaller instance = new DbaReplyMarshaller(DbaReply.class, true, false);

   /**
    * Assigned only in initialise; it wraps the DbaReplyData type marshaller.
    */
   public AttributeMarshaller<Attributes> _replyData;

   protected DbaReplyMarshaller(Class<?> type, boolean isAbstract, boolean isFinal)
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
      // The superclass part comes first, and the protected unmarshall reads the same sequence
      // back.
      super.marshall(o, stream, context);
      DbaReply value = DbaReply.class.cast(o);
      _replyData.marshall(value.getReplyData(), stream, context);
   }

   /**
    * There is no concrete type to instantiate, so reading must start from a marshaller that builds
    * the object and then calls the protected overload.
    */
   public DbaReply unmarshall(BinaryUnmarshaller<?> stream, UnmarshallingContext context)
   {
      throw new MarshallerException("Unmarshall operation cannot be invoked on an abstract class marshaller");
   }

   /**
    * Works on an object supplied by the caller, reading the superclass fields into it and then
    * replyData.
    */
   protected void unmarshall(DbaReply value, BinaryUnmarshaller<?> stream, UnmarshallingContext context)
   {
      super.unmarshall(value, stream, context);
      value.setReplyData((DbaReplyData) _replyData.unmarshall(stream, context));
   }

   public void toXml(Object o, XmlMarshaller stream, XmlMarshallingContext context)
   {
      super.toXml(o, stream, context);
      DbaReply value = DbaReply.class.cast(o);
      // Writes no replyData element when the value is null.
      if (value.getReplyData() != null)
      {
         stream.startNode(Attributes.replyData.name());
         _replyData.toXml(value.getReplyData(), stream, context);
         stream.endNode();
      }

   }

   public DbaReply fromXml(XmlUnmarshaller stream, XmlUnmarshallingContext context)
   {
      throw new MarshallerException("fromXml operation cannot be invoked on an abstract class marshaller");
   }

   protected boolean attributeFromXml(DbaReply value, XmlUnmarshaller stream, XmlUnmarshallingContext context)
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
         // A null attribute marks an unknown name, which goes on to the superclass; otherwise the
         // exception came from reading replyData and is passed on.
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
         // Thrown only when the superclass also returns false, e.g. for an element named foo.
         throw new IllegalArgumentException("No attribute " + stream.getNodeName() + " in class DbaReply");
      }
      return result;
   }
}
