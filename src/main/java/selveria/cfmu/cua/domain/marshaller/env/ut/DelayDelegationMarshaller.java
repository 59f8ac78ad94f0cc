/*
 * Converts a DelayDelegation to and from a compact binary form and an XML form, covering three
 * attributes: an aerodrome header and two int values. The binary layout is positional. The
 * aerodrome is always written first. Each int is preceded by a boolean presence flag, so
 * unmarshall must read fields in exactly the order marshall writes them. XML instead omits absent
 * fields and matches child elements to fields by name through the Attributes enum. initialise must
 * run before any marshalling, because it builds the per-attribute marshallers.
 */
package selveria.cfmu.cua.domain.marshaller.env.ut;

import selveria.cfmu.airspace.iem.EnvObjectHeader;
import selveria.cfmu.common.iem.marshaller.AttributeMarshaller;
import selveria.cfmu.common.iem.marshaller.BinaryMarshaller;
import selveria.cfmu.common.iem.marshaller.BinaryUnmarshaller;
import selveria.cfmu.common.iem.marshaller.BooleanTypeMarshaller;
import selveria.cfmu.common.iem.marshaller.ClassMarshaller;
import selveria.cfmu.common.iem.marshaller.MarshallingContext;
import selveria.cfmu.common.iem.marshaller.UnmarshallingContext;
import selveria.cfmu.common.iem.marshaller.XmlMarshaller;
import selveria.cfmu.common.iem.marshaller.XmlMarshallingContext;
import selveria.cfmu.common.iem.marshaller.XmlUnmarshaller;
import selveria.cfmu.common.iem.marshaller.XmlUnmarshallingContext;
import selveria.cfmu.cua.domain.env.ut.DelayDelegation;

public class DelayDelegationMarshaller extends ClassMarshaller
{
   /**
    * Shared singleton; both flags passed up are false, declaring the class neither abstract nor
    * final to the base marshaller.
    */
   public static final DelayDelegationMarshaller instance = new DelayDelegationMarshaller(selveria.cfmu.cua.domain.env.ut.DelayDelegation.class, false, false);
   // For use with XML marshalling only, a way to define the attributes of the marshalled class
   public enum Attributes { 
      /**
       * These constant names are the literal XML element names: toXml writes them and
       * attributeFromXml matches them by exact name through valueOf, so renaming one changes the
       * XML format.
       */
      cdmAerodrome, eobtTobtUpdAccuracy, transmissionTime 
   }

   protected DelayDelegationMarshaller(Class<?> classType, boolean classAbstract, boolean classFinal)
   {
      super(classType, classAbstract, classFinal);
   }

   public void initialise()
   {
      // The base class is set up before the attribute marshallers are built on top of it.
      super.initialise();
      // The aerodrome reuses the EnvObjectHeader marshaller's type marshaller, while both int
      // attributes share the single IntTypeMarshaller instance.
      _cdmAerodrome = new AttributeMarshaller<Attributes>(selveria.cfmu.airspace.iem.marshaller.EnvObjectHeaderMarshaller.instance.getTypeMarshaller());
      _eobtTobtUpdAccuracy = new AttributeMarshaller<Attributes>(selveria.cfmu.common.iem.marshaller.IntTypeMarshaller.instance);
      _transmissionTime = new AttributeMarshaller<Attributes>(selveria.cfmu.common.iem.marshaller.IntTypeMarshaller.instance);
   }

   /**
    * These stay null until initialise runs, so calling the binary methods, or writing a non-null
    * aerodrome to XML, before then throws NullPointerException.
    */
   public AttributeMarshaller<Attributes> _cdmAerodrome;
   public AttributeMarshaller<Attributes> _eobtTobtUpdAccuracy;
   public AttributeMarshaller<Attributes> _transmissionTime;

   public void marshall(Object instance, BinaryMarshaller<?> byteBuffer, MarshallingContext marshallingContext)
   {
      // Throws ClassCastException if handed anything other than a DelayDelegation.
      final DelayDelegation typedInstance = DelayDelegation.class.cast(instance);
      // Written with no presence flag, so it always occupies the first slot of the record.
      _cdmAerodrome.marshall(typedInstance.getCdmAerodrome(), byteBuffer, marshallingContext);
      // Despite its name, this flag records whether the accuracy value is set. For example, with
      // accuracy unset and transmission time 42 the stream is: header, false, true, 42.
      boolean moreInfoCdmAerodrome = typedInstance.isEobtTobtUpdAccuracyNull() == false;
      BooleanTypeMarshaller.instance.marshallPrimitive(moreInfoCdmAerodrome, byteBuffer, marshallingContext);
      if(moreInfoCdmAerodrome)
      {
        _eobtTobtUpdAccuracy.marshall(typedInstance.getEobtTobtUpdAccuracy(), byteBuffer, marshallingContext);
      }
      boolean moreInfoEobtTobtUpdAccuracy = typedInstance.isTransmissionTimeNull() == false;
      BooleanTypeMarshaller.instance.marshallPrimitive(moreInfoEobtTobtUpdAccuracy, byteBuffer, marshallingContext);
      if(moreInfoEobtTobtUpdAccuracy)
      {
        _transmissionTime.marshall(typedInstance.getTransmissionTime(), byteBuffer, marshallingContext);
      }
   }

   public DelayDelegation unmarshall(BinaryUnmarshaller<?> byteBuffer, UnmarshallingContext unmarshallingContext)
   {
      final DelayDelegation instance = new DelayDelegation();
      unmarshall(instance, byteBuffer, unmarshallingContext);
      return instance;
   }

   protected void unmarshall(DelayDelegation instance, BinaryUnmarshaller<?> byteBuffer, UnmarshallingContext unmarshallingContext)
   {
      // Reads must mirror marshall step for step: header, flag, optional int, flag, optional int.
      // Any change to the write order has to be repeated here.
      instance.setCdmAerodrome((EnvObjectHeader)_cdmAerodrome.unmarshall(byteBuffer, unmarshallingContext));
      boolean moreInfo = BooleanTypeMarshaller.instance.unmarshallPrimitive(byteBuffer, unmarshallingContext);
      if(moreInfo)
      {
        // When the flag is false the setter is skipped and the field keeps whatever state a new
        // DelayDelegation starts with.
        instance.setEobtTobtUpdAccuracy(_eobtTobtUpdAccuracy.unmarshallInt(byteBuffer, unmarshallingContext));
      }
      moreInfo = BooleanTypeMarshaller.instance.unmarshallPrimitive(byteBuffer, unmarshallingContext);
      if(moreInfo)
      {
        instance.setTransmissionTime(_transmissionTime.unmarshallInt(byteBuffer, unmarshallingContext));
      }
   }

   public void toXml(Object instance, XmlMarshaller xmlWriter, XmlMarshallingContext marshallingContext)
   {
      final DelayDelegation typedInstance = DelayDelegation.class.cast(instance);
      // Unlike the binary form, which writes a false flag, absent fields produce no XML element at
      // all.
      if(typedInstance.getCdmAerodrome() != null)
      {
         xmlWriter.startNode(Attributes.cdmAerodrome.name());
         _cdmAerodrome.toXml(typedInstance.getCdmAerodrome(), xmlWriter, marshallingContext);
         xmlWriter.endNode();
      }
      if(typedInstance.isEobtTobtUpdAccuracyNull() == false)
      {
         xmlWriter.startNode(Attributes.eobtTobtUpdAccuracy.name());
         selveria.cfmu.common.iem.marshaller.IntTypeMarshaller.instance.toXml(typedInstance.getEobtTobtUpdAccuracy(), false, xmlWriter, marshallingContext);
         xmlWriter.endNode();
      }
      if(typedInstance.isTransmissionTimeNull() == false)
      {
         xmlWriter.startNode(Attributes.transmissionTime.name());
         selveria.cfmu.common.iem.marshaller.IntTypeMarshaller.instance.toXml(typedInstance.getTransmissionTime(), false, xmlWriter, marshallingContext);
         xmlWriter.endNode();
      }
   }

   public DelayDelegation fromXml(XmlUnmarshaller xmlReader, XmlUnmarshallingContext unmarshallingContext)
   {
      final DelayDelegation instance = new DelayDelegation();
      // Each child element is visited once. moveDown and moveUp bracket every attribute so the
      // reader is back at this element's level before the next child.
      while(xmlReader.hasMoreChildren())
      {
         xmlReader.moveDown();
         attributeFromXml(instance, xmlReader, unmarshallingContext);
         xmlReader.moveUp();
      }
      return instance;
   }

   protected boolean attributeFromXml(DelayDelegation instance, XmlUnmarshaller xmlReader, XmlUnmarshallingContext unmarshallingContext)
   {
      boolean returnValue = false;
      try
      {
         // valueOf throws IllegalArgumentException for a name that is not a constant, and the
         // empty catch below turns that into returnValue staying false.
         final Attributes a = Attributes.valueOf(xmlReader.getNodeName());
         switch(a)
         {
            case cdmAerodrome:
            {
               instance.setCdmAerodrome((EnvObjectHeader)_cdmAerodrome.fromXml(xmlReader, unmarshallingContext));
               returnValue = true;
               break;
            }
            case eobtTobtUpdAccuracy:
            {
               instance.setEobtTobtUpdAccuracy(selveria.cfmu.common.iem.marshaller.IntTypeMarshaller.instance.fromXmlPrimitive(false, xmlReader, unmarshallingContext));
               returnValue = true;
               break;
            }
            case transmissionTime:
            {
               instance.setTransmissionTime(selveria.cfmu.common.iem.marshaller.IntTypeMarshaller.instance.fromXmlPrimitive(false, xmlReader, unmarshallingContext));
               returnValue = true;
               break;
            }
            default:
            {
               break;
            }
         }
      }
      catch(java.lang.IllegalArgumentException ex) {/* Attribute name does not exist */}
      // There is no superclass fallback here, so a single unrecognised child element aborts the
      // whole fromXml call.
      if(!returnValue)
         throw new java.lang.IllegalArgumentException("No attribute " + xmlReader.getNodeName() + " in class " + "DelayDelegation");
      return returnValue;
   }

}
