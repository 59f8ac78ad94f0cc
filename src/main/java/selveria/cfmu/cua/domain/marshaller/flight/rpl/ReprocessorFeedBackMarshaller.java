/*
 * Converts ReprocessorFeedBack objects, which hold a status enum and a displayable text, to and
 * from a binary stream and XML. Both forms go through two attribute marshallers built in
 * initialise: the status one wraps the ReprocessorStatus enum marshaller, and the text one uses
 * the shared string marshaller. The binary form writes the status and then the text, with no
 * per-field flag written here, and unmarshall reads them back in that order. toXml emits a child
 * element only for non-null fields, and fromXml maps each child back by name through
 * attributeFromXml.
 */
package selveria.cfmu.cua.domain.marshaller.flight.rpl;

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
import selveria.cfmu.cua.domain.flight.rpl.ReprocessorFeedBack;
import selveria.cfmu.cua.domain.flight.rpl.ReprocessorStatus;

public class ReprocessorFeedBackMarshaller extends ClassMarshaller
{
   /** Instance of this class for static access */
   public static final ReprocessorFeedBackMarshaller instance = new ReprocessorFeedBackMarshaller(ReprocessorFeedBack.class,false,false);

    /** Constructor */
   protected ReprocessorFeedBackMarshaller(final Class<?> type, final boolean abstractClass, final boolean finalClass)
   {
      super(type,abstractClass,finalClass);
   }

   /* inherited javadoc */
   @Override
   public void initialise()
   {
      // Both fields are assigned only here, and all four conversion paths use them, so initialise
      // must run before any marshalling.
      super.initialise();
      _status = new AttributeMarshaller<Attributes>(new EnumTypeMarshaller(ReprocessorStatusMarshaller.instance));
      _displayableStatus = new AttributeMarshaller<Attributes>(StringTypeMarshaller.instance);
   }

   /* inherited javadoc */
   @Override
   public void marshall(final Object object, final BinaryMarshaller<?> stream, final MarshallingContext context)
   {
      // Writes the status before the text; unmarshall must read in this same order, since the
      // binary form carries no field names.
      final ReprocessorFeedBack value = ReprocessorFeedBack.class.cast(object);
      _status.marshall(value.getStatus(),stream,context);
      _displayableStatus.marshall(value.getDisplayableStatus(),stream,context);

   }

   /* inherited javadoc */
   @Override
   public ReprocessorFeedBack unmarshall(final BinaryUnmarshaller<?> stream, final UnmarshallingContext context)
   {
      final ReprocessorFeedBack value = new ReprocessorFeedBack();
      unmarshall(value,stream,context);
      return value;
   }

   /** Reads the attributes of the given value from the binary stream */
   protected void unmarshall(final ReprocessorFeedBack value, final BinaryUnmarshaller<?> stream, final UnmarshallingContext context)
   {
      // The casts require the status marshaller to yield a ReprocessorStatus and the text
      // marshaller to yield a String; anything else fails here with ClassCastException.
      value.setStatus((ReprocessorStatus) _status.unmarshall(stream,context));
      value.setDisplayableStatus((String) _displayableStatus.unmarshall(stream,context));

   }

   /* inherited javadoc */
   @Override
   public void toXml(final Object object, final XmlMarshaller stream, final XmlMarshallingContext context)
   {
      final ReprocessorFeedBack value = ReprocessorFeedBack.class.cast(object);
      {
         // Null fields are left out of the XML rather than written empty, so fromXml leaves them
         // as the new object starts.
         if (value.getStatus() != null)
         {
            stream.startNode(Attributes.status.name());
            _status.toXml(value.getStatus(),stream,context);
            stream.endNode();
         }
      }
      {
         if (value.getDisplayableStatus() != null)
         {
            stream.startNode(Attributes.displayableStatus.name());
            _displayableStatus.toXml(value.getDisplayableStatus(),stream,context);
            stream.endNode();
         }
      }

   }

   /* inherited javadoc */
   @Override
   public ReprocessorFeedBack fromXml(final XmlUnmarshaller stream, final XmlUnmarshallingContext context)
   {
      final ReprocessorFeedBack value = new ReprocessorFeedBack();
      // moveDown and moveUp bracket each child so that the cursor returns to the parent before the
      // next hasMoreChildren check; a repeated child overwrites the earlier value.
      while (stream.hasMoreChildren())
      {
         stream.moveDown();
         attributeFromXml(value,stream,context);
         stream.moveUp();
      }
      return value;
   }

   /** Reads the attribute at the current XML node into the given value; throws if the node is no known attribute */
   protected boolean attributeFromXml(final ReprocessorFeedBack value, final XmlUnmarshaller stream, final XmlUnmarshallingContext context)
   {
      boolean result = false;
      Attributes attribute = null;
      try
      {
         // An unknown element name makes valueOf throw while attribute is still null; that
         // exception is swallowed and replaced by the clearer one below, whereas an
         // IllegalArgumentException from reading a known attribute's value is rethrown as is.
         attribute  = Attributes.valueOf(stream.getNodeName());
         switch(attribute)
         {
            case status:
               {
                  value.setStatus((ReprocessorStatus) _status.fromXml(stream,context));
                  result = true;
                  break;
               }
            case displayableStatus:
               {
                  value.setDisplayableStatus((String) _displayableStatus.fromXml(stream,context));
                  result = true;
                  break;
               }
         }
      }
      catch(IllegalArgumentException ex)
      {
         if (attribute != null)
         {
            throw ex;
         }
      }

      if (!result)
      {
      // Reached only for an unknown name, since every case sets result; a normal return is
      // therefore always true.
      throw new IllegalArgumentException("No attribute "+stream.getNodeName()+" in class "+ReprocessorFeedBack.class.getSimpleName());
      }
      return result;
   }

   /** Enumeration of attribute names */
   public enum Attributes
   {
      /** Constant for status */
      status,
      /** Constant for displayableStatus */
      displayableStatus
   }

   /** Attribute marshaller for attribute status */
   @SuppressWarnings("unchecked")
   public AttributeMarshaller<Attributes> _status;
   /** Attribute marshaller for attribute displayableStatus */
   @SuppressWarnings("unchecked")
   public AttributeMarshaller<Attributes> _displayableStatus;
}
