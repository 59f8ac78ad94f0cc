/*
 * Converts FplIdentifier objects, which hold a kind and an identifier string, to and from a binary
 * stream and an XML tree. The binary methods write and read the fields in one fixed order, kind
 * then identifier, and both directions must keep that order. toXml writes one child element for
 * each non-null field. fromXml walks the child elements and hands each one to attributeFromXml,
 * which picks the field from the element name. The shared instance is built when the class loads,
 * but its field marshallers exist only after initialise has run.
 */
package selveria.cfmu.cua.domain.marshaller.flight.ifps;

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
import selveria.cfmu.cua.domain.flight.ifps.FplIdentifier;
import selveria.cfmu.cua.domain.flight.ifps.IfpsIdKind;

public class FplIdentifierMarshaller extends ClassMarshaller
{
   public static final FplIdentifierMarshaller instance = new FplIdentifierMarshaller(FplIdentifier.class, false, false);
   /**
    * Both field marshallers stay null until initialise assigns them, so marshalling or reading a
    * field before then throws NullPointerException.
    */
   public AttributeMarshaller<Attributes> _kind;
   public AttributeMarshaller<Attributes> _identifier;

   /**
    * The constants double as XML element names: toXml writes name() and attributeFromXml maps a
    * node name back with valueOf, so renaming a constant changes the XML format.
    */
   public static enum Attributes
   {
      kind,
      identifier
   }

   protected FplIdentifierMarshaller(Class<?> type, boolean isAbstract, boolean isFinal)
   {
      super((Class) type, isAbstract, isFinal);
   }

   public void initialise()
   {
      // Superclass setup runs first. The kind is wrapped in an enum marshaller built on
      // IfpsIdKindMarshaller, and the identifier uses the shared string marshaller.
      super.initialise();
      _kind = new AttributeMarshaller(new EnumTypeMarshaller(IfpsIdKindMarshaller.instance));
      _identifier = new AttributeMarshaller(StringTypeMarshaller.instance);
   }

   public void marshall(Object o, BinaryMarshaller<?> stream, MarshallingContext context)
   {
      FplIdentifier value = FplIdentifier.class.cast(o);
      // Kind is written before identifier, and unmarshall reads them back in the same order, so
      // swapping either pair breaks decoding.
      _kind.marshall(value.getKind(), stream, context);
      _identifier.marshall(value.getIdentifier(), stream, context);
   }

   public FplIdentifier unmarshall(BinaryUnmarshaller<?> stream, UnmarshallingContext context)
   {
      // Builds an empty object and fills it through the protected overload, which reads the fields
      // from the stream.
      FplIdentifier value = new FplIdentifier();
      unmarshall(value, stream, context);
      return value;
   }

   protected void unmarshall(FplIdentifier value, BinaryUnmarshaller<?> stream, UnmarshallingContext context)
   {
      value.setKind((IfpsIdKind) _kind.unmarshall(stream, context));
      value.setIdentifier((String) _identifier.unmarshall(stream, context));
   }

   public void toXml(Object o, XmlMarshaller stream, XmlMarshallingContext context)
   {
      FplIdentifier value = FplIdentifier.class.cast(o);
      // A null field produces no element, so fromXml leaves that field as a newly constructed
      // FplIdentifier has it.
      if (value.getKind() != null)
      {
         stream.startNode(FplIdentifierMarshaller.Attributes.kind.name());
         _kind.toXml(value.getKind(), stream, context);
         stream.endNode();
      }
      if (value.getIdentifier() != null)
      {
         stream.startNode(FplIdentifierMarshaller.Attributes.identifier.name());
         _identifier.toXml(value.getIdentifier(), stream, context);
         stream.endNode();
      }
   }

   public FplIdentifier fromXml(XmlUnmarshaller stream, XmlUnmarshallingContext context)
   {
      FplIdentifier value = new FplIdentifier();
      // moveDown and moveUp are paired so the cursor returns to this node before the next check; a
      // repeated element name calls its setter again, so the last one wins.
      while (stream.hasMoreChildren())
      {
         stream.moveDown();
         attributeFromXml(value, stream, context);
         stream.moveUp();
      }
      return value;
   }

   protected boolean attributeFromXml(FplIdentifier value, XmlUnmarshaller stream, XmlUnmarshallingContext context)
   {
      boolean result = false;
      FplIdentifierMarshaller.Attributes attribute = null;
      try
      {
         // An unknown name makes valueOf throw IllegalArgumentException, which is caught below.
         // It ends in the exception below, which aborts the whole object.
         attribute = FplIdentifierMarshaller.Attributes.valueOf(stream.getNodeName());
         switch (attribute)
         {
            case kind:
               value.setKind((IfpsIdKind) _kind.fromXml(stream, context));
               result = true;
               break;
            case identifier:
               value.setIdentifier((String) _identifier.fromXml(stream, context));
               result = true;
               break;
            default:
               break; }
      }
      catch (IllegalArgumentException e)
      {
         // A null attribute means valueOf itself failed. A non-null one means the exception came
         // from a field's fromXml, and that exception is rethrown unchanged.
         if (attribute != null)
         {
            throw e;
         }
      }
      if (!result)
      {
         // For example, a child named foo gives the message "No attribute foo in class
         // FplIdentifier".
         throw new IllegalArgumentException("No attribute " + stream.getNodeName() + " in class FplIdentifier");
      }
      return result;
   }
}
