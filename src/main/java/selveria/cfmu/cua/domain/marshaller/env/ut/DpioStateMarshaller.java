/*
 * Converts a DpioState to and from a binary and an XML form, extending the NonCoUnitState handling
 * with seven optional booleans, an API originator and an airport type. Both binary directions run
 * the superclass first, so the parent's fields precede these in the stream. Each optional boolean
 * is preceded by a presence flag, while the originator and airport type are always written, in a
 * fixed order that unmarshall mirrors. XML omits absent values. When reading XML, each element
 * name is tried against this class's attributes first, then passed to the superclass, and the
 * parse fails if neither matches. initialise must run first to build the attribute marshallers.
 */
package selveria.cfmu.cua.domain.marshaller.env.ut;

import selveria.cfmu.common.iem.marshaller.AttributeMarshaller;
import selveria.cfmu.common.iem.marshaller.BinaryMarshaller;
import selveria.cfmu.common.iem.marshaller.BinaryUnmarshaller;
import selveria.cfmu.common.iem.marshaller.BooleanTypeMarshaller;
import selveria.cfmu.common.iem.marshaller.EnumTypeMarshaller;
import selveria.cfmu.common.iem.marshaller.MarshallingContext;
import selveria.cfmu.common.iem.marshaller.UnmarshallingContext;
import selveria.cfmu.common.iem.marshaller.XmlMarshaller;
import selveria.cfmu.common.iem.marshaller.XmlMarshallingContext;
import selveria.cfmu.common.iem.marshaller.XmlUnmarshaller;
import selveria.cfmu.common.iem.marshaller.XmlUnmarshallingContext;
import selveria.cfmu.cua.domain.env.AirportTypeDPI;
import selveria.cfmu.cua.domain.env.ApiOriginator;
import selveria.cfmu.cua.domain.env.ut.DpioState;

public class DpioStateMarshaller extends NonCoUnitStateMarshaller
{
   /**
    * Shared singleton, declared to the base marshaller as neither abstract nor final.
    */
   public static final DpioStateMarshaller instance = new DpioStateMarshaller(DpioState.class, false, false);
   // For use with XML marshalling only, a way to define the attributes of the marshalled class
   public enum Attributes { 
      /**
       * The first ten names belong to the parent state and are only recognised by valueOf, then
       * passed on by the default branch. Only the last nine are read by this class's switch.
       */
      period, name, note, country, addresses, aerodromeUnits, airspaceUnits, relatedRoutes, ifpsErrorGroup, delegatedAirspaces, early, target, atc, cancel, sequenced, predicted, towerUpdate, apiOriginator, airportType 
   }

   protected DpioStateMarshaller(Class<?> classType, boolean classAbstract, boolean classFinal)
   {
      super(classType, classAbstract, classFinal);
   }

   public void initialise()
   {
      // The parent's attribute marshallers are created before this class adds its own.
      super.initialise();
      _early = new AttributeMarshaller<Attributes>(selveria.cfmu.common.iem.marshaller.BooleanTypeMarshaller.instance);
      _target = new AttributeMarshaller<Attributes>(selveria.cfmu.common.iem.marshaller.BooleanTypeMarshaller.instance);
      _atc = new AttributeMarshaller<Attributes>(selveria.cfmu.common.iem.marshaller.BooleanTypeMarshaller.instance);
      _cancel = new AttributeMarshaller<Attributes>(selveria.cfmu.common.iem.marshaller.BooleanTypeMarshaller.instance);
      _sequenced = new AttributeMarshaller<Attributes>(selveria.cfmu.common.iem.marshaller.BooleanTypeMarshaller.instance);
      _predicted = new AttributeMarshaller<Attributes>(selveria.cfmu.common.iem.marshaller.BooleanTypeMarshaller.instance);
      _towerUpdate = new AttributeMarshaller<Attributes>(selveria.cfmu.common.iem.marshaller.BooleanTypeMarshaller.instance);
      // The originator reuses its marshaller's type marshaller, while the airport type wraps the
      // AirportTypeDPI marshaller in an EnumTypeMarshaller.
      _apiOriginator = new AttributeMarshaller<Attributes>(selveria.cfmu.cua.domain.marshaller.env.ApiOriginatorMarshaller.instance.getTypeMarshaller());
      _airportType = new AttributeMarshaller<Attributes>(new EnumTypeMarshaller(selveria.cfmu.cua.domain.marshaller.env.AirportTypeDPIMarshaller.instance));
   }

   /**
    * All nine remain null until initialise runs, so the binary methods would throw
    * NullPointerException if called earlier.
    */
   public AttributeMarshaller<Attributes> _early;
   public AttributeMarshaller<Attributes> _target;
   public AttributeMarshaller<Attributes> _atc;
   public AttributeMarshaller<Attributes> _cancel;
   public AttributeMarshaller<Attributes> _sequenced;
   public AttributeMarshaller<Attributes> _predicted;
   public AttributeMarshaller<Attributes> _towerUpdate;
   public AttributeMarshaller<Attributes> _apiOriginator;
   public AttributeMarshaller<Attributes> _airportType;

   public void marshall(Object instance, BinaryMarshaller<?> byteBuffer, MarshallingContext marshallingContext)
   {
      // Parent fields go first, which is why unmarshall also calls super before reading anything
      // here.
      super.marshall(instance, byteBuffer, marshallingContext);
      final DpioState typedInstance = DpioState.class.cast(instance);
      // Each flag guards the value written just after it, whatever the flag's name: this one
      // covers early. Example: with only early set to true, the stream after the parent data holds
      // true, true, then six false flags, then the originator and the airport type.
      boolean moreInfoCdmAerodrome = typedInstance.isEarlyNull() == false;
      BooleanTypeMarshaller.instance.marshallPrimitive(moreInfoCdmAerodrome, byteBuffer, marshallingContext);
      if(moreInfoCdmAerodrome)
      {
        _early.marshall(typedInstance.getEarly(), byteBuffer, marshallingContext);
      }
      boolean moreInfoEobtTobtUpdAccuracy = typedInstance.isTargetNull() == false;
      BooleanTypeMarshaller.instance.marshallPrimitive(moreInfoEobtTobtUpdAccuracy, byteBuffer, marshallingContext);
      if(moreInfoEobtTobtUpdAccuracy)
      {
        _target.marshall(typedInstance.getTarget(), byteBuffer, marshallingContext);
      }
      boolean moreInfoTransmissionTime = typedInstance.isAtcNull() == false;
      BooleanTypeMarshaller.instance.marshallPrimitive(moreInfoTransmissionTime, byteBuffer, marshallingContext);
      if(moreInfoTransmissionTime)
      {
        _atc.marshall(typedInstance.getAtc(), byteBuffer, marshallingContext);
      }
      boolean moreInfoCancel = typedInstance.isCancelNull() == false;
      BooleanTypeMarshaller.instance.marshallPrimitive(moreInfoCancel, byteBuffer, marshallingContext);
      if(moreInfoCancel)
      {
        _cancel.marshall(typedInstance.getCancel(), byteBuffer, marshallingContext);
      }
      boolean moreInfoSequenced = typedInstance.isSequencedNull() == false;
      BooleanTypeMarshaller.instance.marshallPrimitive(moreInfoSequenced, byteBuffer, marshallingContext);
      if(moreInfoSequenced)
      {
        _sequenced.marshall(typedInstance.getSequenced(), byteBuffer, marshallingContext);
      }
      boolean moreInfoPredicted = typedInstance.isPredictedNull() == false;
      BooleanTypeMarshaller.instance.marshallPrimitive(moreInfoPredicted, byteBuffer, marshallingContext);
      if(moreInfoPredicted)
      {
        _predicted.marshall(typedInstance.getPredicted(), byteBuffer, marshallingContext);
      }
      boolean moreInfoTowerUpdate = typedInstance.isTowerUpdateNull() == false;
      BooleanTypeMarshaller.instance.marshallPrimitive(moreInfoTowerUpdate, byteBuffer, marshallingContext);
      if(moreInfoTowerUpdate)
      {
        _towerUpdate.marshall(typedInstance.getTowerUpdate(), byteBuffer, marshallingContext);
      }
      // Neither of these is preceded by a presence flag, so how a null value is handled rests with
      // the attribute marshaller.
      _apiOriginator.marshall(typedInstance.getApiOriginator(), byteBuffer, marshallingContext);
      _airportType.marshall(typedInstance.getAirportType(), byteBuffer, marshallingContext);
   }

   public DpioState unmarshall(BinaryUnmarshaller<?> byteBuffer, UnmarshallingContext unmarshallingContext)
   {
      final DpioState instance = new DpioState();
      unmarshall(instance, byteBuffer, unmarshallingContext);
      return instance;
   }

   protected void unmarshall(DpioState instance, BinaryUnmarshaller<?> byteBuffer, UnmarshallingContext unmarshallingContext)
   {
      // The read order must match marshall exactly: parent data, seven flag-and-value pairs in the
      // same sequence, then the originator and the airport type.
      super.unmarshall(instance, byteBuffer, unmarshallingContext);
      boolean moreInfo = BooleanTypeMarshaller.instance.unmarshallPrimitive(byteBuffer, unmarshallingContext);
      if(moreInfo)
      {
        // A false flag skips the setter, so the field keeps the state a new DpioState starts with.
        instance.setEarly(_early.unmarshallBoolean(byteBuffer, unmarshallingContext));
      }
      moreInfo = BooleanTypeMarshaller.instance.unmarshallPrimitive(byteBuffer, unmarshallingContext);
      if(moreInfo)
      {
        instance.setTarget(_target.unmarshallBoolean(byteBuffer, unmarshallingContext));
      }
      moreInfo = BooleanTypeMarshaller.instance.unmarshallPrimitive(byteBuffer, unmarshallingContext);
      if(moreInfo)
      {
        instance.setAtc(_atc.unmarshallBoolean(byteBuffer, unmarshallingContext));
      }
      moreInfo = BooleanTypeMarshaller.instance.unmarshallPrimitive(byteBuffer, unmarshallingContext);
      if(moreInfo)
      {
        instance.setCancel(_cancel.unmarshallBoolean(byteBuffer, unmarshallingContext));
      }
      moreInfo = BooleanTypeMarshaller.instance.unmarshallPrimitive(byteBuffer, unmarshallingContext);
      if(moreInfo)
      {
        instance.setSequenced(_sequenced.unmarshallBoolean(byteBuffer, unmarshallingContext));
      }
      moreInfo = BooleanTypeMarshaller.instance.unmarshallPrimitive(byteBuffer, unmarshallingContext);
      if(moreInfo)
      {
        instance.setPredicted(_predicted.unmarshallBoolean(byteBuffer, unmarshallingContext));
      }
      moreInfo = BooleanTypeMarshaller.instance.unmarshallPrimitive(byteBuffer, unmarshallingContext);
      if(moreInfo)
      {
        instance.setTowerUpdate(_towerUpdate.unmarshallBoolean(byteBuffer, unmarshallingContext));
      }
      // Always read, because marshall always writes these two without a flag.
      instance.setApiOriginator((ApiOriginator)_apiOriginator.unmarshall(byteBuffer, unmarshallingContext));
      instance.setAirportType((AirportTypeDPI)_airportType.unmarshall(byteBuffer, unmarshallingContext));
   }

   public void toXml(Object instance, XmlMarshaller xmlWriter, XmlMarshallingContext marshallingContext)
   {
      // Parent elements are written before this class's own child elements.
      super.toXml(instance, xmlWriter, marshallingContext);
      final DpioState typedInstance = DpioState.class.cast(instance);
      if(typedInstance.isEarlyNull() == false)
      {
         xmlWriter.startNode(Attributes.early.name());
         BooleanTypeMarshaller.instance.toXml(typedInstance.getEarly(), false, xmlWriter, marshallingContext);
         xmlWriter.endNode();
      }
      if(typedInstance.isTargetNull() == false)
      {
         xmlWriter.startNode(Attributes.target.name());
         BooleanTypeMarshaller.instance.toXml(typedInstance.getTarget(), false, xmlWriter, marshallingContext);
         xmlWriter.endNode();
      }
      if(typedInstance.isAtcNull() == false)
      {
         xmlWriter.startNode(Attributes.atc.name());
         BooleanTypeMarshaller.instance.toXml(typedInstance.getAtc(), false, xmlWriter, marshallingContext);
         xmlWriter.endNode();
      }
      if(typedInstance.isCancelNull() == false)
      {
         xmlWriter.startNode(Attributes.cancel.name());
         BooleanTypeMarshaller.instance.toXml(typedInstance.getCancel(), false, xmlWriter, marshallingContext);
         xmlWriter.endNode();
      }
      if(typedInstance.isSequencedNull() == false)
      {
         xmlWriter.startNode(Attributes.sequenced.name());
         BooleanTypeMarshaller.instance.toXml(typedInstance.getSequenced(), false, xmlWriter, marshallingContext);
         xmlWriter.endNode();
      }
      if(typedInstance.isPredictedNull() == false)
      {
         xmlWriter.startNode(Attributes.predicted.name());
         BooleanTypeMarshaller.instance.toXml(typedInstance.getPredicted(), false, xmlWriter, marshallingContext);
         xmlWriter.endNode();
      }
      if(typedInstance.isTowerUpdateNull() == false)
      {
         xmlWriter.startNode(Attributes.towerUpdate.name());
         BooleanTypeMarshaller.instance.toXml(typedInstance.getTowerUpdate(), false, xmlWriter, marshallingContext);
         xmlWriter.endNode();
      }
      // Null objects produce no element, so fromXml leaves the field unset.
      if(typedInstance.getApiOriginator() != null)
      {
         xmlWriter.startNode(Attributes.apiOriginator.name());
         _apiOriginator.toXml(typedInstance.getApiOriginator(), xmlWriter, marshallingContext);
         xmlWriter.endNode();
      }
      if(typedInstance.getAirportType() != null)
      {
         xmlWriter.startNode(Attributes.airportType.name());
         _airportType.toXml(typedInstance.getAirportType(), xmlWriter, marshallingContext);
         xmlWriter.endNode();
      }
   }

   public DpioState fromXml(XmlUnmarshaller xmlReader, XmlUnmarshallingContext unmarshallingContext)
   {
      final DpioState instance = new DpioState();
      // Each child element is visited once, between moveDown and moveUp.
      while(xmlReader.hasMoreChildren())
      {
         xmlReader.moveDown();
         attributeFromXml(instance, xmlReader, unmarshallingContext);
         xmlReader.moveUp();
      }
      return instance;
   }

   protected boolean attributeFromXml(DpioState instance, XmlUnmarshaller xmlReader, XmlUnmarshallingContext unmarshallingContext)
   {
      boolean returnValue = false;
      try
      {
         // An unknown name makes valueOf throw IllegalArgumentException, which is caught below so
         // the superclass can still try it.
         final Attributes a = Attributes.valueOf(xmlReader.getNodeName());
         switch(a)
         {
            case early:
            {
               instance.setEarly(BooleanTypeMarshaller.instance.fromXmlPrimitive(false, xmlReader, unmarshallingContext));
               returnValue = true;
               break;
            }
            case target:
            {
               instance.setTarget(BooleanTypeMarshaller.instance.fromXmlPrimitive(false, xmlReader, unmarshallingContext));
               returnValue = true;
               break;
            }
            case atc:
            {
               instance.setAtc(BooleanTypeMarshaller.instance.fromXmlPrimitive(false, xmlReader, unmarshallingContext));
               returnValue = true;
               break;
            }
            case cancel:
            {
               instance.setCancel(BooleanTypeMarshaller.instance.fromXmlPrimitive(false, xmlReader, unmarshallingContext));
               returnValue = true;
               break;
            }
            case sequenced:
            {
               instance.setSequenced(BooleanTypeMarshaller.instance.fromXmlPrimitive(false, xmlReader, unmarshallingContext));
               returnValue = true;
               break;
            }
            case predicted:
            {
               instance.setPredicted(BooleanTypeMarshaller.instance.fromXmlPrimitive(false, xmlReader, unmarshallingContext));
               returnValue = true;
               break;
            }
            case towerUpdate:
            {
               instance.setTowerUpdate(BooleanTypeMarshaller.instance.fromXmlPrimitive(false, xmlReader, unmarshallingContext));
               returnValue = true;
               break;
            }
            case apiOriginator:
            {
               instance.setApiOriginator((ApiOriginator)_apiOriginator.fromXml(xmlReader, unmarshallingContext));
               returnValue = true;
               break;
            }
            case airportType:
            {
               instance.setAirportType((AirportTypeDPI)_airportType.fromXml(xmlReader, unmarshallingContext));
               returnValue = true;
               break;
            }
            // Parent names such as period are valid constants but reach this branch, leaving
            // returnValue false so the superclass handles them.
            default:
            {
               break;
            }
         }
      }
      catch(java.lang.IllegalArgumentException ex) {/* Attribute name does not exist */}
      // For example, an element named period skips the switch and is read here by the superclass,
      // while a name unknown to both falls to the exception below.
      if(!returnValue)
         returnValue = super.attributeFromXml(instance, xmlReader, unmarshallingContext);
      if(!returnValue)
         throw new java.lang.IllegalArgumentException("No attribute " + xmlReader.getNodeName() + " in class " + "DpioState");
      return returnValue;
   }

}
