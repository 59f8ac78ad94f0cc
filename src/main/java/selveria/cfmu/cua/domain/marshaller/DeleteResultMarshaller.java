/*
 * Extends the parent result marshaller with one more attribute for DeleteResult objects:
 * freshObject, a Reply. Every direction runs the parent step first and then handles freshObject,
 * so in binary the inherited fields come before the Reply and must be read back in the same order.
 * In XML, children the switch here does not handle, including status, are offered to the parent's
 * attributeFromXml before an unknown-attribute error is raised.
 */
package selveria.cfmu.cua.domain.marshaller;

import selveria.cfmu.common.iem.marshaller.AttributeMarshaller;
import selveria.cfmu.common.iem.marshaller.BinaryMarshaller;
import selveria.cfmu.common.iem.marshaller.BinaryUnmarshaller;
import selveria.cfmu.common.iem.marshaller.MarshallingContext;
import selveria.cfmu.common.iem.marshaller.UnmarshallingContext;
import selveria.cfmu.common.iem.marshaller.XmlMarshaller;
import selveria.cfmu.common.iem.marshaller.XmlMarshallingContext;
import selveria.cfmu.common.iem.marshaller.XmlUnmarshaller;
import selveria.cfmu.common.iem.marshaller.XmlUnmarshallingContext;
import selveria.cfmu.cua.domain.DeleteResult;
import selveria.cfmu.cua.domain.Reply;

public class DeleteResultMarshaller extends ResultMarshaller
{
   /**
    * The status constant has no case in attributeFromXml, so a status node passes valueOf and then
    * falls through to the parent marshaller.
    */
   public enum Attributes
   {
      status, freshObject
   }

   public static final DeleteResultMarshaller instance =
      new DeleteResultMarshaller(DeleteResult.class,
                                 false,  // is abstract?
                                 false); // is final?

   protected DeleteResultMarshaller(Class<?> type, boolean isAbstract, boolean isFinal)
   {
      super(type, isAbstract, isFinal);
   }

   /**
    * This field is created in initialise after the parent's own setup and stays null until then.
    */
   public AttributeMarshaller<DeleteResultMarshaller.Attributes> _freshObject;

   @SuppressWarnings("unchecked")
   @Override
   public void initialise()
   {
      super.initialise();
      _freshObject = new AttributeMarshaller(ReplyMarshaller.instance.getTypeMarshaller());
   }

   @Override
   public void marshall(Object o,
                        BinaryMarshaller<?> stream,
                        MarshallingContext context)
   {
      // Parent fields go first, which fixes the binary layout that unmarshall reads back through
      // super.unmarshall before the Reply.
      super.marshall(o, stream, context);
      DeleteResult value = DeleteResult.class.cast(o);
      _freshObject.marshall(value.getFreshObject(), stream, context);
   }

   @Override
   public DeleteResult unmarshall(BinaryUnmarshaller<?> stream,
                                  UnmarshallingContext context)
   {
      DeleteResult value = new DeleteResult();
      unmarshall(value, stream, context);
      return value;
   }

   protected void unmarshall(DeleteResult value,
                             BinaryUnmarshaller<?> stream,
                             UnmarshallingContext context)

   {
      super.unmarshall(value, stream, context);
      value.setFreshObject((Reply)_freshObject.unmarshall(stream, context));
   }

   @Override
   public void toXml(Object o,
                     XmlMarshaller stream,
                     XmlMarshallingContext context)
   {
      // Parent attributes are written as sibling nodes before freshObject, and a null Reply writes
      // no node.
      super.toXml(o, stream, context);
      DeleteResult value = DeleteResult.class.cast(o);

      if (value.getFreshObject() != null)
      {
         stream.startNode(DeleteResultMarshaller.Attributes.freshObject.name());
         _freshObject.toXml(value.getFreshObject(), stream, context);
         stream.endNode();
      }
   }

   @Override
   public DeleteResult fromXml(XmlUnmarshaller stream,
                               XmlUnmarshallingContext context)
   {
      DeleteResult value = new DeleteResult();

      while (stream.hasMoreChildren())
      {
         stream.moveDown();
         attributeFromXml(value, stream, context);
         stream.moveUp();
      }

      return value;
   }

   protected boolean attributeFromXml(DeleteResult value,
                                      XmlUnmarshaller stream,
                                      XmlUnmarshallingContext context)
   {
      boolean result = false;

      DeleteResultMarshaller.Attributes attribute = null;
      try
      {
         attribute = DeleteResultMarshaller.Attributes.valueOf(stream.getNodeName());
         switch (attribute)
         {
            case freshObject:
               value.setFreshObject((Reply)_freshObject.fromXml(stream, context));
               result = true;
               break;
         }
      }
      // an attribute was not found in the marshaller, continue to error
      catch(IllegalArgumentException e)
      {
         // A null attribute means valueOf found no matching constant, so the name may still belong
         // to the parent and the exception is dropped. A non-null attribute means the failure came
         // from parsing freshObject, so it is rethrown.
         if (attribute != null)
         {
            throw e;
         }

      }

      if (!result)
      {
         // For example, a node named status, or any name unknown here, leaves result false and is
         // offered to the parent; the No attribute error follows only if that call also returns
         // false.
         result = super.attributeFromXml(value, stream, context);
      }

      if (!result)
      {
         throw new IllegalArgumentException("No attribute " + stream.getNodeName() + " in class DeleteResult");
      }

      return result;
   }
}
