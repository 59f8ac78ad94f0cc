/*
 * Converts AirspaceId objects to and from a binary stream and an XML tree. It adds three fields,
 * bid, category and locationIndicator, to whatever EntityIdMarshaller already encodes. initialise
 * must build the per-field AttributeMarshaller objects before any other method runs, because those
 * fields are assigned nowhere else. Each direction delegates to the superclass first and then
 * handles its own fields in one fixed order, so binary reads line up with writes. XML reading
 * walks the child nodes one at a time and lets attributeFromXml route each one by name, passing
 * names it does not handle up to the superclass.
 */
package selveria.cfmu.airspace.iem.marshaller.fua;

import selveria.cfmu.airspace.iem.fua.AirspaceId;
import selveria.cfmu.common.iem.marshaller.AttributeMarshaller;
import selveria.cfmu.common.iem.marshaller.BinaryMarshaller;
import selveria.cfmu.common.iem.marshaller.BinaryUnmarshaller;
import selveria.cfmu.common.iem.marshaller.EnumTypeMarshaller;
import selveria.cfmu.common.iem.marshaller.MarshallingContext;
import selveria.cfmu.common.iem.marshaller.StringTypeMarshaller;
import selveria.cfmu.common.iem.marshaller.UnmarshallingContext;
import selveria.cfmu.common.iem.marshaller.XmlMarshaller;
import selveria.cfmu.common.iem.marshaller.XmlMarshallingContext;
import selveria.cfmu.common.iem.marshaller.XmlUnmarshaller;
import selveria.cfmu.common.iem.marshaller.XmlUnmarshallingContext;

/**
* Marshaller for AirspaceId
*/

public class AirspaceIdMarshaller extends EntityIdMarshaller
{
   /**
    * Shared instance for AirspaceId, built with false passed for both isAbstract and isFinal.
    */
   public final static AirspaceIdMarshaller instance = new AirspaceIdMarshaller(AirspaceId.class, false, false);

   /**
    * These names are the XML node names, through name(), and the keys attributeFromXml dispatches
    * on. uuid has no case here, so a uuid node falls to the default branch and then to the
    * superclass.
    */
   public enum Attributes {
      uuid,
      bid,
      category,
      locationIndicator
   };

   public AttributeMarshaller<Attributes> _bid;
   public AttributeMarshaller<Attributes> _category;
   public AttributeMarshaller<Attributes> _locationIndicator;

   protected AirspaceIdMarshaller(Class<?> type, boolean isAbstract, boolean isFinal)
   {
      super(type, isAbstract, isFinal);
   }

   @Override
   public void initialise()
   {
      super.initialise();

      _bid = new AttributeMarshaller<Attributes>(StringTypeMarshaller.instance);
      // category holds an AupCategory enum, so it is wrapped in an EnumTypeMarshaller around the
      // shared AupCategoryMarshaller instead of the string marshaller.
      _category = new AttributeMarshaller<Attributes>(new EnumTypeMarshaller<selveria.cfmu.airspace.iem.fua.AupCategory>(AupCategoryMarshaller.instance));
      _locationIndicator = new AttributeMarshaller<Attributes>(StringTypeMarshaller.instance);

   }

   @Override
   public void marshall(Object o, BinaryMarshaller<?> stream, MarshallingContext context)
   {
      // Inherited fields are written first, and unmarshall reads them back by calling super first
      // too; moving either call would misalign every field after it.
      super.marshall(o, stream, context);
      AirspaceId value = AirspaceId.class.cast(o);

      // The write order bid, category, locationIndicator must match the read order in unmarshall.
      // Null values are passed through as they are, whereas toXml skips them.
      _bid.marshall(value.getBid(), stream, context);
      _category.marshall(value.getCategory(), stream, context);
      _locationIndicator.marshall(value.getLocationIndicator(), stream, context);

   }

   @Override
   public AirspaceId unmarshall(BinaryUnmarshaller<?> stream, UnmarshallingContext context)
   {
      // Creates an empty object and lets the protected overload fill it, so the same filling code
      // can run on an instance created elsewhere.
      AirspaceId value = new AirspaceId();
      unmarshall(value, stream, context);
      return value;
   }

   protected void unmarshall(AirspaceId value, BinaryUnmarshaller<?> stream, UnmarshallingContext context)
   {
      super.unmarshall(value, stream, context);

      // Reads in the same order marshall wrote. Each cast relies on the attribute marshaller
      // returning the type its field was built with.
      value.setBid((String)_bid.unmarshall(stream, context));
      value.setCategory((selveria.cfmu.airspace.iem.fua.AupCategory)_category.unmarshall(stream, context));
      value.setLocationIndicator((String)_locationIndicator.unmarshall(stream, context));

   }

   @Override
   public void toXml(Object o, XmlMarshaller stream, XmlMarshallingContext context)
   {
      super.toXml(o, stream, context);
      AirspaceId value = AirspaceId.class.cast(o);

      // A null field produces no node at all, so on reading it keeps whatever new AirspaceId()
      // gave it.
      if (value.getBid() != null)
      {
         stream.startNode(Attributes.bid.name());
         _bid.toXml(value.getBid(), stream, context);
         stream.endNode();
      }

      if (value.getCategory() != null)
      {
         stream.startNode(Attributes.category.name());
         _category.toXml(value.getCategory(), stream, context);
         stream.endNode();
      }

      if (value.getLocationIndicator() != null)
      {
         stream.startNode(Attributes.locationIndicator.name());
         _locationIndicator.toXml(value.getLocationIndicator(), stream, context);
         stream.endNode();
      }

   }

   @Override
   public AirspaceId fromXml(XmlUnmarshaller stream, XmlUnmarshallingContext context)
   {
      // Only direct children are visited. Each moveDown is paired with a moveUp so the cursor is
      // back on the parent before the next hasMoreChildren check, and a repeated name simply calls
      // its setter again.
      AirspaceId value = new AirspaceId();
      while (stream.hasMoreChildren())
      {
         stream.moveDown();
         attributeFromXml(value, stream, context);
         stream.moveUp();
      }
      return value;
   }

   protected boolean attributeFromXml(AirspaceId value, XmlUnmarshaller stream, XmlUnmarshallingContext context)
   {
       boolean result = false;
       Attributes attribute = null;
       try
       {
           // valueOf throws IllegalArgumentException for a name outside Attributes while attribute
           // is still null, so the catch below swallows it and the superclass gets a turn.
           // Example: node "foo" is swallowed and super is asked; if it declines, the error reads
           // "No attribute foo in class AirspaceId".
           attribute = Attributes.valueOf(stream.getNodeName());
           switch (attribute)
           {

           case bid :
              value.setBid((String)_bid.fromXml(stream, context));
              result = true;
           break;

           case category :
              value.setCategory((selveria.cfmu.airspace.iem.fua.AupCategory)_category.fromXml(stream, context));
              result = true;
           break;

           case locationIndicator :
              value.setLocationIndicator((String)_locationIndicator.fromXml(stream, context));
              result = true;
           break;

           default:
           break;
           }
       }
       catch (IllegalArgumentException e)
       {
           // A non-null attribute means the name matched and the exception came from decoding the
           // value, so it is rethrown instead of being treated as an unknown name.
           if (attribute != null)
           {
               throw e;
           }
       }

       if (!result)
       {
         result = super.attributeFromXml(value, stream, context);
       }

       // Because false always leads to this throw, the method either returns true or throws.
       if (!result)
       {
           throw new IllegalArgumentException("No attribute " + stream.getNodeName() + " in class AirspaceId");
       }

       return result;
   }
}
