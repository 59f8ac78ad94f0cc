/*
 * Converts RfpAddressees objects, which pair an Rfpd with an array of IfpsAddresseeDelivery
 * entries, to and from a binary stream and XML. initialise builds one attribute marshaller from
 * the Rfpd type marshaller and one array marshaller around the addressee delivery type marshaller,
 * and every conversion path goes through these two fields. Binary output writes the rfp and then
 * the addressees, and unmarshall reads them back in that order. XML output has a child element for
 * each non-null field, and fromXml maps each child by name through attributeFromXml.
 */
package selveria.cfmu.cua.domain.marshaller.flight.rpl;

import selveria.cfmu.common.iem.marshaller.ArrayTypeMarshaller;
import selveria.cfmu.common.iem.marshaller.AttributeMarshaller;
import selveria.cfmu.common.iem.marshaller.BinaryMarshaller;
import selveria.cfmu.common.iem.marshaller.BinaryUnmarshaller;
import selveria.cfmu.common.iem.marshaller.ClassMarshaller;
import selveria.cfmu.common.iem.marshaller.MarshallingContext;
import selveria.cfmu.common.iem.marshaller.UnmarshallingContext;
import selveria.cfmu.common.iem.marshaller.XmlMarshaller;
import selveria.cfmu.common.iem.marshaller.XmlMarshallingContext;
import selveria.cfmu.common.iem.marshaller.XmlUnmarshaller;
import selveria.cfmu.common.iem.marshaller.XmlUnmarshallingContext;
import selveria.cfmu.cua.domain.flight.rpl.IfpsAddresseeDelivery;
import selveria.cfmu.cua.domain.flight.rpl.RfpAddressees;
import selveria.cfmu.cua.domain.flight.rpl.Rfpd;

public class RfpAddresseesMarshaller extends ClassMarshaller
{
	/** Instance of this class for static access */
	public static final RfpAddresseesMarshaller instance = new RfpAddresseesMarshaller(RfpAddressees.class,false,false);

	 /** Constructor */
	protected RfpAddresseesMarshaller(final Class<?> type, final boolean abstractClass, final boolean finalClass)
	{
		super(type,abstractClass,finalClass);
	}

   /* inherited javadoc */
   @Override
   public void initialise()
   {
      super.initialise();
      // Asks the other marshallers' shared instances for their type marshallers at this point, so
      // those instances must be usable when initialise runs; the fields stay null until then.
      _rfp = new AttributeMarshaller<Attributes>(RfpdMarshaller.instance.getTypeMarshaller());
      _addressees = new AttributeMarshaller<Attributes>(new ArrayTypeMarshaller(IfpsAddresseeDeliveryMarshaller.instance.getTypeMarshaller()));
   }

   /* inherited javadoc */
   @Override
   public void marshall(final Object object, final BinaryMarshaller<?> stream, final MarshallingContext context)
   {
      // The cast fails with ClassCastException for any other object before anything is written;
      // the two writes that follow must keep the order in which unmarshall reads.
      final RfpAddressees value = RfpAddressees.class.cast(object);
      _rfp.marshall(value.getRfp(),stream,context);
      _addressees.marshall(value.getAddressees(),stream,context);

   }

   /* inherited javadoc */
   @Override
   public RfpAddressees unmarshall(final BinaryUnmarshaller<?> stream, final UnmarshallingContext context)
   {
	   final RfpAddressees value = new RfpAddressees();
      unmarshall(value,stream,context);
      return value;
   }

   /** Reads the attributes of the given value from the binary stream */
   protected void unmarshall(final RfpAddressees value, final BinaryUnmarshaller<?> stream, final UnmarshallingContext context)
   {
      value.setRfp( (Rfpd) _rfp.unmarshall(stream,context));
      // The cast needs the array marshaller to return an IfpsAddresseeDelivery[]; an array of any
      // other runtime type fails here with ClassCastException, even if its elements would fit.
      value.setAddressees( (IfpsAddresseeDelivery[]) _addressees.unmarshall(stream,context));

   }

   /* inherited javadoc */
   @Override
   public void toXml(final Object object, final XmlMarshaller stream, final XmlMarshallingContext context)
   {
      final RfpAddressees value = RfpAddressees.class.cast(object);
      {
         if (value.getRfp() != null)
         {
            stream.startNode(Attributes.rfp.name());
            _rfp.toXml(value.getRfp(),stream,context);
            stream.endNode();
         }
      }
      {
         // A null array is left out of the XML; fromXml then never calls setAddressees, so the
         // field keeps its initial value.
         if (value.getAddressees() != null)
         {
            stream.startNode(Attributes.addressees.name());
            _addressees.toXml(value.getAddressees(),stream,context);
            stream.endNode();
         }
      }

   }

   /* inherited javadoc */
   @Override
   public RfpAddressees fromXml(final XmlUnmarshaller stream, final XmlUnmarshallingContext context)
   {
      final RfpAddressees value = new RfpAddressees();
      // Each child is read between moveDown and moveUp so that the cursor returns to the parent
      // for the next hasMoreChildren check; a repeated child overwrites the earlier value.
      while (stream.hasMoreChildren())
      {
         stream.moveDown();
         attributeFromXml(value,stream,context);
         stream.moveUp();
      }
      return value;
   }

   /** Reads the attribute at the current XML node into the given value; throws if the node is no known attribute */
   protected boolean attributeFromXml(final RfpAddressees value, final XmlUnmarshaller stream, final XmlUnmarshallingContext context)
   {
      boolean result = false;
      Attributes attribute = null;
      try
      {
         // An unknown element name throws while attribute is still null; that exception is
         // swallowed here and then reported below with the node and class name, whereas an
         // IllegalArgumentException from reading a known attribute is rethrown as is.
         attribute = Attributes.valueOf(stream.getNodeName());
         switch(attribute)
         {
            case rfp:
               {
                  value.setRfp((Rfpd) _rfp.fromXml(stream,context));
                  result = true;
                  break;
               }
            case addressees:
               {
                  value.setAddressees((IfpsAddresseeDelivery[]) _addressees.fromXml(stream,context));
                  result = true;
                  break;
               }
         }
      }
      catch(IllegalArgumentException ex) {
         if (attribute != null) {
            throw ex;
         }
      }

      if (!result)
      {
      // Only unknown names reach this; a child named foo, for example, gives No attribute foo in
      // class RfpAddressees, and a normal return is always true.
      throw new IllegalArgumentException("No attribute "+stream.getNodeName()+" in class "+RfpAddressees.class.getSimpleName());
      }
      return result;
   }
   
   /** Enumeration of attribute names */
   public enum Attributes
   {
      /** Constant for rfp */
      rfp,
      /** Constant for addressees */
      addressees
   }
   
   /** Attribute marshaller for attribute rfp */
   @SuppressWarnings("unchecked")
   public AttributeMarshaller<Attributes> _rfp;
   /** Attribute marshaller for IFPS addressees */
   @SuppressWarnings("unchecked")
   public AttributeMarshaller<Attributes> _addressees;
}
