/*
 * Converts AixmAUP objects to and from binary and XML. After whatever AbstractAUPMarshaller
 * encodes, it adds five string fields: manualCDRs, manualRSAs, computedImplicitCDRs,
 * computedMergedCDRs and computedImplicitRSAs. initialise has to run first, because it is the only
 * place the five AttributeMarshaller fields are assigned. Binary writing and reading both call the
 * superclass first and then take the five fields in the same order. XML writing emits one node per
 * non-null field. XML reading hands each child node to attributeFromXml, which handles these five
 * names and defers every other name, including summary, to the superclass.
 */
package selveria.cfmu.airspace.iem.marshaller.fua;

import selveria.cfmu.airspace.iem.fua.AixmAUP;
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

/**
* Marshaller for AixmAUP
*/

public class AixmAUPMarshaller extends AbstractAUPMarshaller
{
   /**
    * Single shared instance. The constructor is protected, so outside code reaches this marshaller
    * through this field or through a subclass.
    */
   public final static AixmAUPMarshaller instance = new AixmAUPMarshaller(AixmAUP.class, false, false);

   /**
    * summary is listed here but has no case in attributeFromXml, so a summary node reaches
    * super.attributeFromXml through the default branch.
    */
   public enum Attributes {
      summary,
      manualCDRs,
      manualRSAs,
      computedImplicitCDRs,
      computedMergedCDRs,
      computedImplicitRSAs
   };

   public AttributeMarshaller<Attributes> _manualCDRs;
   public AttributeMarshaller<Attributes> _manualRSAs;
   public AttributeMarshaller<Attributes> _computedImplicitCDRs;
   public AttributeMarshaller<Attributes> _computedMergedCDRs;
   public AttributeMarshaller<Attributes> _computedImplicitRSAs;

   protected AixmAUPMarshaller(Class<?> type, boolean isAbstract, boolean isFinal)
   {
      super(type, isAbstract, isFinal);
   }

   @Override
   public void initialise()
   {
      // Superclass marshallers are set up first, matching the base-first order that every
      // marshalling method below follows.
      super.initialise();

      // Each of the five fields gets its own AttributeMarshaller around the shared
      // StringTypeMarshaller.
      _manualCDRs = new AttributeMarshaller<Attributes>(StringTypeMarshaller.instance);
      _manualRSAs = new AttributeMarshaller<Attributes>(StringTypeMarshaller.instance);
      _computedImplicitCDRs = new AttributeMarshaller<Attributes>(StringTypeMarshaller.instance);
      _computedMergedCDRs = new AttributeMarshaller<Attributes>(StringTypeMarshaller.instance);
      _computedImplicitRSAs = new AttributeMarshaller<Attributes>(StringTypeMarshaller.instance);
   }

   @Override
   public void marshall(Object o, BinaryMarshaller<?> stream, MarshallingContext context)
   {
      // The stream holds the base part first, then manualCDRs through computedImplicitRSAs. There
      // is no null check on this side.
      super.marshall(o, stream, context);
      AixmAUP value = AixmAUP.class.cast(o);

      _manualCDRs.marshall(value.getManualCDRs(), stream, context);
      _manualRSAs.marshall(value.getManualRSAs(), stream, context);
      _computedImplicitCDRs.marshall(value.getComputedImplicitCDRs(), stream, context);
      _computedMergedCDRs.marshall(value.getComputedMergedCDRs(), stream, context);
      _computedImplicitRSAs.marshall(value.getComputedImplicitRSAs(), stream, context);
   }

   @Override
   public AixmAUP unmarshall(BinaryUnmarshaller<?> stream, UnmarshallingContext context)
   {
      // A fresh AixmAUP is filled by the protected overload, which reads the base fields before
      // its own.
      AixmAUP value = new AixmAUP();
      unmarshall(value, stream, context);
      return value;
   }

   protected void unmarshall(AixmAUP value, BinaryUnmarshaller<?> stream, UnmarshallingContext context)
   {
      super.unmarshall(value, stream, context);

      // These reads must stay in step with marshall. Swapping two lines here or there puts values
      // into the wrong fields, and because all five are Strings the casts would still pass.
      value.setManualCDRs((String)_manualCDRs.unmarshall(stream, context));
      value.setManualRSAs((String)_manualRSAs.unmarshall(stream, context));
      value.setComputedImplicitCDRs((String)_computedImplicitCDRs.unmarshall(stream, context));
      value.setComputedMergedCDRs((String)_computedMergedCDRs.unmarshall(stream, context));
      value.setComputedImplicitRSAs((String)_computedImplicitRSAs.unmarshall(stream, context));
   }

   @Override
   public void toXml(Object o, XmlMarshaller stream, XmlMarshallingContext context)
   {
      // Base nodes are emitted before these children. Each child is named by its Attributes
      // constant, which is the same string attributeFromXml looks up.
      super.toXml(o, stream, context);
      AixmAUP value = AixmAUP.class.cast(o);

      // A null field is skipped entirely. On reading, the missing node leaves the field as new
      // AixmAUP() set it.
      if (value.getManualCDRs() != null)
      {
         stream.startNode(Attributes.manualCDRs.name());
         _manualCDRs.toXml(value.getManualCDRs(), stream, context);
         stream.endNode();
      }

      if (value.getManualRSAs() != null)
      {
         stream.startNode(Attributes.manualRSAs.name());
         _manualRSAs.toXml(value.getManualRSAs(), stream, context);
         stream.endNode();
      }

      if (value.getComputedImplicitCDRs() != null)
      {
         stream.startNode(Attributes.computedImplicitCDRs.name());
         _computedImplicitCDRs.toXml(value.getComputedImplicitCDRs(), stream, context);
         stream.endNode();
      }

      if (value.getComputedMergedCDRs() != null)
      {
         stream.startNode(Attributes.computedMergedCDRs.name());
         _computedMergedCDRs.toXml(value.getComputedMergedCDRs(), stream, context);
         stream.endNode();
      }

      if (value.getComputedImplicitRSAs() != null)
      {
         stream.startNode(Attributes.computedImplicitRSAs.name());
         _computedImplicitRSAs.toXml(value.getComputedImplicitRSAs(), stream, context);
         stream.endNode();
      }
   }

   @Override
   public AixmAUP fromXml(XmlUnmarshaller stream, XmlUnmarshallingContext context)
   {
      AixmAUP value = new AixmAUP();
      // Visits each direct child once. The moveUp after every moveDown returns the cursor to the
      // parent, and a repeated child calls the same setter again.
      while (stream.hasMoreChildren())
      {
         stream.moveDown();
         attributeFromXml(value, stream, context);
         stream.moveUp();
      }
      return value;
   }

   protected boolean attributeFromXml(AixmAUP value, XmlUnmarshaller stream, XmlUnmarshallingContext context)
   {
       boolean result = false;
       Attributes attribute = null;
       try
       {
           // An unknown name makes valueOf throw while attribute is still null. That case is
           // caught and handed to the superclass.
           attribute = Attributes.valueOf(stream.getNodeName());
           switch (attribute)
           {

           case manualCDRs :
              value.setManualCDRs((String)_manualCDRs.fromXml(stream, context));
              result = true;
           break;

           case manualRSAs :
              value.setManualRSAs((String)_manualRSAs.fromXml(stream, context));
              result = true;
           break;

           case computedImplicitCDRs :
              value.setComputedImplicitCDRs((String)_computedImplicitCDRs.fromXml(stream, context));
              result = true;
           break;

           case computedMergedCDRs :
              value.setComputedMergedCDRs((String)_computedMergedCDRs.fromXml(stream, context));
              result = true;
           break;

           case computedImplicitRSAs :
              value.setComputedImplicitRSAs((String)_computedImplicitRSAs.fromXml(stream, context));
              result = true;
           break;

           default:
           break;
           }
       }
       catch (IllegalArgumentException e)
       {
           // The exception is rethrown only when the name was recognised, which means the failure
           // came from reading the value itself.
           if (attribute != null)
           {
               throw e;
           }
       }

       // Reached for summary, for names outside the enum, and for a swallowed unknown-name
       // exception.
       if (!result)
       {
         result = super.attributeFromXml(value, stream, context);
       }

       // Example: a child named "foo" that the superclass also declines gives "No attribute foo in
       // class AixmAUP". A true return is therefore the only outcome without an exception.
       if (!result)
       {
           throw new IllegalArgumentException("No attribute " + stream.getNodeName() + " in class AixmAUP");
       }

       return result;
   }
}
