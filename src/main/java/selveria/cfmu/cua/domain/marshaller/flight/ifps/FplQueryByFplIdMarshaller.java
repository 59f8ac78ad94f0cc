/*
 * Extends the query-criteria marshaller to convert FplQueryByFplId objects, adding one text field
 * to both the binary and the XML form. Each direction handles the superclass fields first and then
 * text, so in the binary form the text string follows whatever the superclass writes. fromXml
 * visits the child elements one at a time through attributeFromXml. That method handles only text
 * itself and passes any other name to the superclass's attributeFromXml before it raises an error.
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
import selveria.cfmu.cua.domain.flight.ifps.FplQueryByFplId;

public class FplQueryByFplIdMarshaller extends FplQueryCriteriaMarshaller
{
   public static final FplQueryByFplIdMarshaller instance = new FplQueryByFplIdMarshaller(FplQueryByFplId.class, false, false);
   public AttributeMarshaller<Attributes> _text;

   /**
    * maxNumber is listed so that valueOf accepts it, but the switch does not handle it, so that
    * element ends up with the superclass.
    */
   public static enum Attributes
   {
      maxNumber,
      text
   }

   protected FplQueryByFplIdMarshaller(Class<?> type, boolean isAbstract, boolean isFinal)
   {
      super(type, isAbstract, isFinal);
   }

   public void initialise()
   {
      // The superclass prepares its own fields first; _text stays null until this line runs.
      super.initialise();
      _text = new AttributeMarshaller(StringTypeMarshaller.instance);
   }

   public void marshall(Object o, BinaryMarshaller<?> stream, MarshallingContext context)
   {
      // Superclass fields are written before text, which is the same order unmarshall reads them
      // back.
      super.marshall(o, stream, context);
      FplQueryByFplId value = FplQueryByFplId.class.cast(o);
      _text.marshall(value.getText(), stream, context);
   }

   public FplQueryByFplId unmarshall(BinaryUnmarshaller<?> stream, UnmarshallingContext context)
   {
      FplQueryByFplId value = new FplQueryByFplId();
      unmarshall(value, stream, context);
      return value;
   }

   protected void unmarshall(FplQueryByFplId value, BinaryUnmarshaller<?> stream, UnmarshallingContext context)
   {
      // The superclass reads its fields before text is read, mirroring marshall; reversing these
      // steps misreads the stream.
      super.unmarshall(value, stream, context);
      value.setText((String) _text.unmarshall(stream, context));
   }

   public void toXml(Object o, XmlMarshaller stream, XmlMarshallingContext context)
   {
      // The superclass elements come first in the XML, and text is left out entirely when it is
      // null.
      super.toXml(o, stream, context);
      FplQueryByFplId value = FplQueryByFplId.class.cast(o);
      if (value.getText() != null)
      {
         stream.startNode(FplQueryByFplIdMarshaller.Attributes.text.name());
         _text.toXml(value.getText(), stream, context);
         stream.endNode();
      }
   }

   public FplQueryByFplId fromXml(XmlUnmarshaller stream, XmlUnmarshallingContext context)
   {
      FplQueryByFplId value = new FplQueryByFplId();
      // Children are dispatched by element name, so their order in the XML does not matter; a
      // repeated text element overwrites the earlier value.
      while (stream.hasMoreChildren())
      {
         stream.moveDown();
         attributeFromXml(value, stream, context);
         stream.moveUp();
      }
      return value;
   }

   protected boolean attributeFromXml(FplQueryByFplId value, XmlUnmarshaller stream, XmlUnmarshallingContext context)
   {
      boolean result = false;
      FplQueryByFplIdMarshaller.Attributes attribute = null;
      try
      {
         attribute = FplQueryByFplIdMarshaller.Attributes.valueOf(stream.getNodeName());
         switch (attribute)
         {
            case text:
               value.setText((String) _text.fromXml(stream, context));
               result = true;
               break;
            // Only maxNumber reaches this branch, which leaves result false so the superclass gets
            // the element.
            default:
               break; }
      }
      catch (IllegalArgumentException e)
      {
         // A non-null attribute means the exception came from _text.fromXml rather than from the
         // name lookup, so it is passed on.
         if (attribute != null)
         {
            throw e;
         }
      }
      if (!result)
      {
         // This runs both for maxNumber and for names outside the enum, whose valueOf exception
         // was swallowed above.
         result = super.attributeFromXml(value, stream, context);
      }
      if (!result)
      {
         // The error is raised only after both this class and the superclass have turned the name
         // down.
         throw new IllegalArgumentException("No attribute " + stream.getNodeName() + " in class FplQueryByFplId");
      }
      return result;
   }
}
