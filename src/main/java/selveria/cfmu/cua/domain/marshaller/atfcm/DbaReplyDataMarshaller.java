/*
 * Converts DbaReplyData to and from binary and XML using four attribute marshallers: success,
 * atfmComments, additionalInfo and transferToPredict. success and transferToPredict use the
 * StatusYesNo enum marshaller, atfmComments uses an array of AtfmCommentData, and additionalInfo
 * is a plain string. The binary methods write and read these four values by position in exactly
 * the order above, with no superclass fields before them. The XML side writes one element for each
 * non-null value. On reading, it matches child elements by name and has no superclass fallback, so
 * any name outside the four is an error.
 */
package selveria.cfmu.cua.domain.marshaller.atfcm;

import selveria.cfmu.common.iem.marshaller.ArrayTypeMarshaller;
import selveria.cfmu.common.iem.marshaller.AttributeMarshaller;
import selveria.cfmu.common.iem.marshaller.BinaryMarshaller;
import selveria.cfmu.common.iem.marshaller.BinaryUnmarshaller;
import selveria.cfmu.common.iem.marshaller.ClassMarshaller;
import selveria.cfmu.common.iem.marshaller.EnumTypeMarshaller;
import selveria.cfmu.common.iem.marshaller.MarshallingContext;
import selveria.cfmu.common.iem.marshaller.StringTypeMarshaller;
import selveria.cfmu.common.iem.marshaller.UnmarshallingContext;
import selveria.cfmu.common.iem.marshaller.XmlMarshaller;
import selveria.cfmu.common.iem.marshaller.XmlMarshallingContext;
import selveria.cfmu.common.iem.marshaller.XmlUnmarshaller;
import selveria.cfmu.common.iem.marshaller.XmlUnmarshallingContext;
import selveria.cfmu.cua.domain.atfcm.AtfmCommentData;
import selveria.cfmu.cua.domain.atfcm.DbaReplyData;
import selveria.cfmu.cua.domain.atfcm.StatusYesNo;

public class DbaReplyDataMarshaller extends ClassMarshaller
{
   /**
    * The names are used both as XML element names when writing and as valueOf keys when reading,
    * so renaming one changes the XML format.
    */
   public static enum Attributes
   {
      success, atfmComments, additionalInfo, transferToPredict
   }

   public static final DbaReplyDataMarshaller instance = new DbaReplyDataMarshaller(DbaReplyData.class, false, false);

   /**
    * All four fields are null until initialise assigns them.
    */
   public AttributeMarshaller<Attributes> _success;
   public AttributeMarshaller<Attributes> _atfmComments;
   public AttributeMarshaller<Attributes> _additionalInfo;
   public AttributeMarshaller<Attributes> _transferToPredict;

   protected DbaReplyDataMarshaller(Class<?> type, boolean isAbstract, boolean isFinal)
   {
      super(type, isAbstract, isFinal);
   }

   public void initialise()
   {
      super.initialise();
      // Each enum attribute gets its own EnumTypeMarshaller, and both wrap the same
      // StatusYesNoMarshaller instance.
      _success = new AttributeMarshaller<Attributes>(new EnumTypeMarshaller(StatusYesNoMarshaller.instance));
      // The array marshaller wraps the AtfmCommentData type marshaller, so each element of the
      // array is marshalled by that class.
      _atfmComments = new AttributeMarshaller<Attributes>(new ArrayTypeMarshaller
         (AtfmCommentDataMarshaller.instance.getTypeMarshaller()));
      _additionalInfo = new AttributeMarshaller<Attributes>(StringTypeMarshaller.instance);
      _transferToPredict = new AttributeMarshaller<Attributes>(new EnumTypeMarshaller(StatusYesNoMarshaller.instance));
   }

   public void marshall(Object o, BinaryMarshaller<?> stream, MarshallingContext context)
   {
      // No superclass marshall is called, so the stream holds only these four values, written in
      // enum order.
      DbaReplyData value = DbaReplyData.class.cast(o);
      _success.marshall(value.getSuccess(), stream, context);
      _atfmComments.marshall(value.getAtfmComments(), stream, context);
      _additionalInfo.marshall(value.getAdditionalInfo(), stream, context);
      _transferToPredict.marshall(value.getTransferToPredict(), stream, context);
   }

   public DbaReplyData unmarshall(BinaryUnmarshaller<?> stream, UnmarshallingContext context)
   {
      DbaReplyData value = new DbaReplyData();
      unmarshall(value, stream, context);
      return value;
   }

   /**
    * Reads the four values in the same order marshall writes them; the casts assume each attribute
    * marshaller returns the matching type.
    */
   protected void unmarshall(DbaReplyData value, BinaryUnmarshaller<?> stream, UnmarshallingContext context)
   {
      value.setSuccess((StatusYesNo) _success.unmarshall(stream, context));
      value.setAtfmComments((AtfmCommentData[]) _atfmComments.unmarshall(stream, context));
      value.setAdditionalInfo((String) _additionalInfo.unmarshall(stream, context));
      value.setTransferToPredict((StatusYesNo) _transferToPredict.unmarshall(stream, context));
   }

   public void toXml(Object o, XmlMarshaller stream, XmlMarshallingContext context)
   {
      DbaReplyData value = DbaReplyData.class.cast(o);
      // Each attribute is checked separately, so a value with only additionalInfo set produces a
      // single additionalInfo element.
      if (value.getSuccess() != null)
      {
         stream.startNode(Attributes.success.name());
         _success.toXml(value.getSuccess(), stream, context);
         stream.endNode();
      }
      if (value.getAtfmComments() != null)
      {
         stream.startNode(Attributes.atfmComments.name());
         _atfmComments.toXml(value.getAtfmComments(), stream, context);
         stream.endNode();
      }
      if (value.getAdditionalInfo() != null)
      {
         stream.startNode(Attributes.additionalInfo.name());
         _additionalInfo.toXml(value.getAdditionalInfo(), stream, context);
         stream.endNode();
      }
      if (value.getTransferToPredict() != null)
      {
         stream.startNode(Attributes.transferToPredict.name());
         _transferToPredict.toXml(value.getTransferToPredict(), stream, context);
         stream.endNode();
      }
   }

   public DbaReplyData fromXml(XmlUnmarshaller stream, XmlUnmarshallingContext context)
   {
      DbaReplyData value = new DbaReplyData();
      // An element that repeats overwrites the earlier value, and an attribute with no element is
      // never set.
      while (stream.hasMoreChildren())
      {
         stream.moveDown();
         attributeFromXml(value, stream, context);
         stream.moveUp();
      }
      return value;
   }

   protected boolean attributeFromXml(DbaReplyData value, XmlUnmarshaller stream, XmlUnmarshallingContext context)
   {
      boolean result = false;
      Attributes attribute = null;
      try
      {
         // Example: an element named atfmComments resolves to that constant and its content is
         // read as an AtfmCommentData array; an element named foo makes valueOf throw.
         attribute = Attributes.valueOf(stream.getNodeName());
         switch (attribute)
         {
            case success:
               value.setSuccess((StatusYesNo) _success.fromXml(stream, context));
               result = true;
               break;
            case atfmComments:
               value.setAtfmComments((AtfmCommentData[]) _atfmComments.fromXml(stream, context));
               result = true;
               break;
            case additionalInfo:
               value.setAdditionalInfo((String) _additionalInfo.fromXml(stream, context));
               result = true;
               break;
            case transferToPredict:
               value.setTransferToPredict((StatusYesNo) _transferToPredict.fromXml(stream, context));
               result = true;
               break;
            default:
               break;
         }
      }
      catch (IllegalArgumentException e)
      {
         // When attribute is null the unknown name is swallowed here only so that the check below
         // can report it with the class name; failures inside a case are rethrown unchanged.
         if (attribute != null)
         {
            throw e;
         }
      }
      if (!result)
      {
         // Unlike the reply marshallers, this has no superclass lookup, so an unknown element
         // always ends reading here.
         throw new IllegalArgumentException("No attribute " + stream.getNodeName() + " in class DbaReplyData");
      }
      return result;
   }
}
