/*
 * Extends the query-criteria marshaller to convert FplQueryByOperator objects, adding an operator
 * string to both the binary and the XML form. Each direction handles the superclass fields first
 * and then operator, so the operator string comes last in the binary stream. fromXml hands each
 * child element to attributeFromXml. That method sets operator itself and passes any other name to
 * the superclass before raising an error.
 */
package selveria.cfmu.cua.domain.marshaller.flight.ifps;

import selveria.cfmu.common.iem.marshaller.AttributeMarshaller;
import selveria.cfmu.common.iem.marshaller.BinaryMarshaller;
import selveria.cfmu.common.iem.marshaller.BinaryUnmarshaller;
import selveria.cfmu.common.iem.marshaller.MarshallingContext;
import selveria.cfmu.common.iem.marshaller.StringTypeMarshaller;
import selveria.cfmu.common.iem.marshaller.UnmarshallingContext;
import selveria.cfmu.common.iem.marshaller.XmlMarshaller;
import selveria.cfmu.common.iem.marshaller.XmlMarshallingContext;
import selveria.cfmu.common.iem.marshaller.XmlUnmarshaller;
import selveria.cfmu.common.iem.marshaller.XmlUnmarshallingContext;
import selveria.cfmu.cua.domain.flight.ifps.FplQueryByOperator;

public class FplQueryByOperatorMarshaller extends FplQueryCriteriaMarshaller
{
   public static final FplQueryByOperatorMarshaller instance = new FplQueryByOperatorMarshaller(FplQueryByOperator.class, false, false);
   public AttributeMarshaller<Attributes> _operator;

   /**
    * maxNumber is listed so that valueOf accepts it, but the switch passes it on to the
    * superclass.
    */
   public static enum Attributes
   {
      maxNumber,
      operator
   }

   protected FplQueryByOperatorMarshaller(Class<?> type, boolean isAbstract, boolean isFinal)
   {
      super(type, isAbstract, isFinal);
   }

   public void initialise()
   {
      // The superclass fields are set up first; _operator stays null until this line runs, so
      // marshalling before initialise throws NullPointerException.
      super.initialise();
      _operator = new AttributeMarshaller(StringTypeMarshaller.instance);
   }

   public void marshall(Object o, BinaryMarshaller<?> stream, MarshallingContext context)
   {
      // Superclass fields are written before operator, which is the same order unmarshall reads
      // them back.
      super.marshall(o, stream, context);
      FplQueryByOperator value = FplQueryByOperator.class.cast(o);
      _operator.marshall(value.getOperator(), stream, context);
   }

   public FplQueryByOperator unmarshall(BinaryUnmarshaller<?> stream, UnmarshallingContext context)
   {
      FplQueryByOperator value = new FplQueryByOperator();
      unmarshall(value, stream, context);
      return value;
   }

   protected void unmarshall(FplQueryByOperator value, BinaryUnmarshaller<?> stream, UnmarshallingContext context)
   {
      // This read order mirrors marshall; reading operator before the superclass fields would
      // misalign the stream.
      super.unmarshall(value, stream, context);
      value.setOperator((String) _operator.unmarshall(stream, context));
   }

   public void toXml(Object o, XmlMarshaller stream, XmlMarshallingContext context)
   {
      super.toXml(o, stream, context);
      FplQueryByOperator value = FplQueryByOperator.class.cast(o);
      // A null operator writes no element, so reading the XML back leaves that field as a new
      // FplQueryByOperator has it.
      if (value.getOperator() != null)
      {
         stream.startNode(FplQueryByOperatorMarshaller.Attributes.operator.name());
         _operator.toXml(value.getOperator(), stream, context);
         stream.endNode();
      }
   }

   public FplQueryByOperator fromXml(XmlUnmarshaller stream, XmlUnmarshallingContext context)
   {
      FplQueryByOperator value = new FplQueryByOperator();
      // Each child is handled between moveDown and moveUp, which returns the cursor to this node;
      // a repeated operator element overwrites the earlier one.
      while (stream.hasMoreChildren())
      {
         stream.moveDown();
         attributeFromXml(value, stream, context);
         stream.moveUp();
      }
      return value;
   }

   protected boolean attributeFromXml(FplQueryByOperator value, XmlUnmarshaller stream, XmlUnmarshallingContext context)
   {
      boolean result = false;
      FplQueryByOperatorMarshaller.Attributes attribute = null;
      try
      {
         attribute = FplQueryByOperatorMarshaller.Attributes.valueOf(stream.getNodeName());
         switch (attribute)
         {
            case operator:
               value.setOperator((String) _operator.fromXml(stream, context));
               result = true;
               break;
            // Only maxNumber reaches this branch, which leaves result false for the superclass.
            default:
               break; }
      }
      catch (IllegalArgumentException e)
      {
         // A null attribute means the name was unknown, and the exception is swallowed; a non-null
         // one means _operator.fromXml threw, and that exception propagates.
         if (attribute != null)
         {
            throw e;
         }
      }
      if (!result)
      {
         // This runs for maxNumber and for names outside the enum.
         result = super.attributeFromXml(value, stream, context);
      }
      if (!result)
      {
         // The error is raised only when neither this class nor the superclass claims the element
         // name.
         throw new IllegalArgumentException("No attribute " + stream.getNodeName() + " in class FplQueryByOperator");
      }
      return result;
   }
}
