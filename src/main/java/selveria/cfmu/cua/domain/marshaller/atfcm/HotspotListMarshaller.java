package selveria.cfmu.cua.domain.marshaller.atfcm;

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
import selveria.cfmu.cua.domain.atfcm.HotspotInfo;
import selveria.cfmu.cua.domain.atfcm.HotspotList;

/**
 * Marshaller of {@link HotspotList}.
 */
public class HotspotListMarshaller extends ClassMarshaller
{
   /** Instance of this marshaller. */
   public static final HotspotListMarshaller instance = new HotspotListMarshaller(HotspotList.class, false, false);

   /** Attributes of class selveria.cfmu.cua.domain.atfcm.HotspotList. */
   public enum Attributes
   {
      hostspots
   }

   /** Marshaller of attribute hostspots. */
   public AttributeMarshaller<Attributes> _hostspots;

   /**
    * Constructor.
    * 
    * @param type class handled by this marshaller.
    * @param isAbstract flag indicating whether the handled class is abstract or not.
    * @param isFinal flag indicating whether the handled class is final or not.
    */
   protected HotspotListMarshaller(Class<?> type, boolean isAbstract, boolean isFinal)
   {
      super(type, isAbstract, isFinal);
   }

   /**
    * The attribute marshaller is built here, not in the constructor. Until initialise has run,
    * _hostspots is null and every marshalling call fails with NullPointerException.
    */
   @Override
   public void initialise()
   {
      super.initialise();
      // Each array element goes through the type marshaller of HotspotInfoMarshaller.
      _hostspots = new AttributeMarshaller<Attributes>(new ArrayTypeMarshaller(HotspotInfoMarshaller.instance.getTypeMarshaller()));
   }

   /** Writes the attributes of the given HotspotList. */
   public void marshall(Object object, BinaryMarshaller<?> stream, MarshallingContext context)
   {
      HotspotList value = HotspotList.class.cast(object);
      // The binary form carries no names, so unmarshall must read attributes in exactly the order
      // they are written here.
      _hostspots.marshall(value.getHostspots(), stream, context);
   }

   /** {@inheritDoc} */
   @Override
   public HotspotList unmarshall(BinaryUnmarshaller<?> stream, UnmarshallingContext context)
   {
      HotspotList value = new HotspotList();
      unmarshall(value, stream, context);
      return value;
   }

   /** Reads the attributes into the given HotspotList. */
   protected void unmarshall(HotspotList value, BinaryUnmarshaller<?> stream, UnmarshallingContext context)
   {
      // This is kept separate from creation so the same reads can fill any HotspotList passed in,
      // including a subclass instance.
      value.setHostspots((HotspotInfo[]) _hostspots.unmarshall(stream, context));
   }

   /** Writes the non-null attributes of the given HotspotList as child nodes. */
   public void toXml(Object object, XmlMarshaller stream, XmlMarshallingContext context)
   {
      HotspotList value = HotspotList.class.cast(object);
      // A null array writes no node. On reading, the field keeps whatever a new HotspotList has.
      if (value.getHostspots() != null)
      {
         // The enum constant name is the element name, so renaming it changes the XML format.
         stream.startNode(Attributes.hostspots.name());
         _hostspots.toXml(value.getHostspots(), stream, context);
         stream.endNode();
      }
   }

   /** {@inheritDoc} */
   @Override
   public HotspotList fromXml(XmlUnmarshaller stream, XmlUnmarshallingContext context)
   {
      HotspotList value = new HotspotList();
      // Children may come in any order, and a repeated node overwrites the earlier value.
      while (stream.hasMoreChildren())
      {
         stream.moveDown();
         attributeFromXml(value, stream, context);
         stream.moveUp();
      }
      return value;
   }

   /** Reads the current node into the matching attribute; throws if the node name is unknown. */
   protected boolean attributeFromXml(HotspotList value, XmlUnmarshaller stream, XmlUnmarshallingContext context)
   {
      boolean result = false;
      Attributes attribute = null;
      try
      {
         // valueOf throws IllegalArgumentException for an unknown name, and the catch turns that
         // into the exception below.
         attribute = Attributes.valueOf(stream.getNodeName());

         switch (attribute)
         {
            case hostspots:
               value.setHostspots((HotspotInfo[]) _hostspots.fromXml(stream, context));
               result = true;
               break;
         }
      }
      catch (IllegalArgumentException ex)
      {
         if (attribute != null)
         {
            throw ex;
         }
         // unknown node name, reported below
      }
      if (!result)
      {
         throw new IllegalArgumentException("No attribute " + stream.getNodeName() + " in class HotspotList");
      }
      // This is always true here, because the false case has already thrown.
      return result;
   }
}
