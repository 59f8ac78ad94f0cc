/*
 * Serializes RtQueryParameters to a binary stream and to XML, and rebuilds it from either. It
 * handles only the attributes it adds on top of QueryParametersMarshaller and runs the superclass
 * part first. The binary form is positional: the parent's fields, then six attributes in a fixed
 * order, then two nullable booleans, each preceded by a presence flag, so marshall and unmarshall
 * must keep exactly the same sequence. The XML form writes one child element per set attribute,
 * named after its Attributes constant. fromXml dispatches each child by that name and passes
 * unknown names up to the parent. The attribute marshallers are created in initialise, which has
 * to run before any conversion.
 */
package selveria.cfmu.cua.domain.marshaller.env.rt;

import selveria.cfmu.airspace.iem.marshaller.RouteTypeMarshaller;
import selveria.cfmu.common.iem.marshaller.ArrayTypeMarshaller;
import selveria.cfmu.common.iem.marshaller.AttributeMarshaller;
import selveria.cfmu.common.iem.marshaller.BinaryMarshaller;
import selveria.cfmu.common.iem.marshaller.BinaryUnmarshaller;
import selveria.cfmu.common.iem.marshaller.BooleanTypeMarshaller;
import selveria.cfmu.common.iem.marshaller.EnumTypeMarshaller;
import selveria.cfmu.common.iem.marshaller.MarshallingContext;
import selveria.cfmu.common.iem.marshaller.StringTypeMarshaller;
import selveria.cfmu.common.iem.marshaller.UnmarshallingContext;
import selveria.cfmu.common.iem.marshaller.XmlMarshaller;
import selveria.cfmu.common.iem.marshaller.XmlMarshallingContext;
import selveria.cfmu.common.iem.marshaller.XmlUnmarshaller;
import selveria.cfmu.common.iem.marshaller.XmlUnmarshallingContext;
import selveria.cfmu.cua.domain.env.rt.RtQueryParameters;
import selveria.cfmu.cua.domain.marshaller.env.OtsDirectionMarshaller;
import selveria.cfmu.cua.domain.marshaller.env.common.QueryParametersMarshaller;

public class RtQueryParametersMarshaller extends QueryParametersMarshaller {

   /**
    * Shared instance; the constructor only passes the type and flags on, and the per-attribute
    * marshallers it uses are built later by initialise.
    */
   public static final RtQueryParametersMarshaller instance = new RtQueryParametersMarshaller(RtQueryParameters.class, false, false);

   /**
    * The RtQueryParameters Attributes symbolic names 
    */
   public enum Attributes {
      /**
       * The constant names double as XML element names; referencePeriod has no marshaller or
       * switch case here, so an element of that name is matched by valueOf and then handled by the
       * superclass fallback in attributeFromXml.
       */
      referencePeriod,
      aerodromePattern,
                     routeTypes,
      businessIdPattern,
      nmIdPattern,
      pointIds,
      otsDirection,
      queryApplicabilityPeriods,
      onlyAutoDstFlagged
   }

   /**
    * Each field pairs one attribute with the type marshaller that encodes its value; they are
    * assigned in initialise, not in the constructor.
    */
   public AttributeMarshaller<Attributes> _aerodromePattern;
   public AttributeMarshaller<Attributes> _routeTypes;
   public AttributeMarshaller<Attributes> _businessIdPattern;
   public AttributeMarshaller<Attributes> _nmIdPattern;
   public AttributeMarshaller<Attributes> _pointIds;
   public AttributeMarshaller<Attributes> _otsDirection;
   public AttributeMarshaller<Attributes> _queryApplicabilityPeriods;
   public AttributeMarshaller<Attributes> _onlyAutoDstFlagged;

   protected RtQueryParametersMarshaller(Class<?> type, boolean isAbstract, boolean isFinal) {
      super(type, isAbstract, isFinal);
   }

   @Override
   public void initialise() {
   
      // Superclass attribute marshallers are set up first, matching the parent-first order used by
      // every conversion method below.
      super.initialise();
      _aerodromePattern = new AttributeMarshaller<Attributes>(StringTypeMarshaller.instance);
      // Route types are an array whose elements are encoded as enum values through the route type
      // marshaller; point ids further down are a plain string array.
      _routeTypes = new AttributeMarshaller<Attributes>(new ArrayTypeMarshaller(new EnumTypeMarshaller(RouteTypeMarshaller.instance)));
      _businessIdPattern = new AttributeMarshaller<Attributes>(StringTypeMarshaller.instance);
      _nmIdPattern = new AttributeMarshaller<Attributes>(StringTypeMarshaller.instance);
      _pointIds = new AttributeMarshaller<Attributes>(new ArrayTypeMarshaller(StringTypeMarshaller.instance));
      _otsDirection = new AttributeMarshaller<Attributes>(new EnumTypeMarshaller(OtsDirectionMarshaller.instance));
      // These two boolean marshallers are used only on the binary path; toXml and attributeFromXml
      // call BooleanTypeMarshaller.instance directly instead.
      _queryApplicabilityPeriods = new AttributeMarshaller<Attributes>(BooleanTypeMarshaller.instance);
      _onlyAutoDstFlagged = new AttributeMarshaller<Attributes>(BooleanTypeMarshaller.instance);
   }

   @Override
   public void marshall(Object object, BinaryMarshaller<?> stream, MarshallingContext context) {

      // Parent fields go first, so a reader must run the superclass unmarshall before reading
      // anything below; reordering any write here without doing the same in unmarshall shifts
      // every later field.
      super.marshall(object, stream, context);
      RtQueryParameters value = RtQueryParameters.class.cast(object);
      // These six reference-typed values are written in a fixed order with no presence flag
      // written by this method.
      _aerodromePattern.marshall(value.getAerodromePattern(), stream, context);
         _routeTypes.marshall(value.getRouteTypes(), stream, context);
      _businessIdPattern.marshall(value.getBusinessIdPattern(), stream, context);
      _nmIdPattern.marshall(value.getNmIdPattern(), stream, context);
         _pointIds.marshall(value.getPointIds(), stream, context);
      _otsDirection.marshall(value.getOtsDirection(), stream, context);
      // The booleans are tracked as set or null through the is...Null checks, so a flag is written
      // first and the value only when set; for an unset onlyAutoDstFlagged the stream gets a
      // single false and nothing more.
      boolean queryApplicabilityPeriodsNotNull =!value.isQueryApplicabilityPeriodsNull();
      BooleanTypeMarshaller.instance.marshallPrimitive(queryApplicabilityPeriodsNotNull, stream, context);
      if (queryApplicabilityPeriodsNotNull) {
               _queryApplicabilityPeriods.marshall(value.getQueryApplicabilityPeriods(), stream, context);
      }
      boolean onlyAutoDstFlaggedNotNull =!value.isOnlyAutoDstFlaggedNull();
      BooleanTypeMarshaller.instance.marshallPrimitive(onlyAutoDstFlaggedNotNull, stream, context);
      if (onlyAutoDstFlaggedNotNull) {
               _onlyAutoDstFlagged.marshall(value.getOnlyAutoDstFlagged(), stream, context);
      }
   }

   @Override
   public RtQueryParameters unmarshall(BinaryUnmarshaller<?> stream, UnmarshallingContext context) {

      // A fresh object is filled through the protected overload, which a subclass can call with
      // its own instance to reuse this read sequence.
      RtQueryParameters value = new RtQueryParameters();
      unmarshall(value, stream, context);
      return value;
   }

   protected void unmarshall(RtQueryParameters value, BinaryUnmarshaller<?> stream, UnmarshallingContext context) {
      // Reads in exactly the order marshall wrote: parent fields, the six attributes, then each
      // flag followed by its boolean.
      super.unmarshall(value, stream, context);
      value.setAerodromePattern((String) _aerodromePattern.unmarshall(stream, context));
         value.setRouteTypes((selveria.cfmu.airspace.iem.RouteType[]) _routeTypes.unmarshall(stream, context));
      value.setBusinessIdPattern((String) _businessIdPattern.unmarshall(stream, context));
      value.setNmIdPattern((String) _nmIdPattern.unmarshall(stream, context));
         value.setPointIds((String[]) _pointIds.unmarshall(stream, context));
      value.setOtsDirection((selveria.cfmu.cua.domain.env.OtsDirection) _otsDirection.unmarshall(stream, context));
      // When the flag is false the setter is skipped, so the attribute stays as a newly created
      // RtQueryParameters has it.
      boolean queryApplicabilityPeriodsNotNull = BooleanTypeMarshaller.instance.unmarshallPrimitive(stream, context);
      if (queryApplicabilityPeriodsNotNull) {
               value.setQueryApplicabilityPeriods(_queryApplicabilityPeriods.unmarshallBoolean(stream, context));
      }
      boolean onlyAutoDstFlaggedNotNull = BooleanTypeMarshaller.instance.unmarshallPrimitive(stream, context);
      if (onlyAutoDstFlaggedNotNull) {
               value.setOnlyAutoDstFlagged(_onlyAutoDstFlagged.unmarshallBoolean(stream, context));
      }
   }

   @Override
   public void toXml(Object object, XmlMarshaller stream, XmlMarshallingContext context) {

      // Parent elements are written first; each attribute below becomes a child element only when
      // set, so an absent value leaves no element rather than an empty one.
      super.toXml(object, stream, context);
      RtQueryParameters value = RtQueryParameters.class.cast(object);
      if (value.getAerodromePattern() != null) {
         stream.startNode(Attributes.aerodromePattern.name());
         _aerodromePattern.toXml(value.getAerodromePattern(), stream, context);
         stream.endNode();
      }
      if (value.getRouteTypes() != null) {
         stream.startNode(Attributes.routeTypes.name());
         _routeTypes.toXml(value.getRouteTypes(), stream, context);
         stream.endNode();
      }
      if (value.getBusinessIdPattern() != null) {
         stream.startNode(Attributes.businessIdPattern.name());
         _businessIdPattern.toXml(value.getBusinessIdPattern(), stream, context);
         stream.endNode();
      }
      if (value.getNmIdPattern() != null) {
         stream.startNode(Attributes.nmIdPattern.name());
         _nmIdPattern.toXml(value.getNmIdPattern(), stream, context);
         stream.endNode();
      }
      if (value.getPointIds() != null) {
         stream.startNode(Attributes.pointIds.name());
         _pointIds.toXml(value.getPointIds(), stream, context);
         stream.endNode();
      }
      if (value.getOtsDirection() != null) {
         stream.startNode(Attributes.otsDirection.name());
         _otsDirection.toXml(value.getOtsDirection(), stream, context);
         stream.endNode();
      }
      // Booleans use the is...Null check instead of a null comparison and are written through
      // BooleanTypeMarshaller.instance rather than the attribute marshaller.
      if (!value.isQueryApplicabilityPeriodsNull()) {
         stream.startNode(Attributes.queryApplicabilityPeriods.name());
         BooleanTypeMarshaller.instance.toXml(value.getQueryApplicabilityPeriods(), false, stream, context);
         stream.endNode();
      }
      if (!value.isOnlyAutoDstFlaggedNull()) {
         stream.startNode(Attributes.onlyAutoDstFlagged.name());
         BooleanTypeMarshaller.instance.toXml(value.getOnlyAutoDstFlagged(), false, stream, context);
         stream.endNode();
      }
   }

   @Override
   public RtQueryParameters fromXml(XmlUnmarshaller stream, XmlUnmarshallingContext context) {

      RtQueryParameters value = new RtQueryParameters();
      // Each child element is visited once; moveDown and moveUp must stay paired so the cursor is
      // back on the parent before hasMoreChildren is asked again.
      while (stream.hasMoreChildren()) {
         stream.moveDown();
         // The boolean result is ignored because attributeFromXml throws whenever it cannot place
         // an element.
         attributeFromXml(value, stream, context);
         stream.moveUp();
      }
      return value;
   }

   /**
    * Places one child element into value by its node name, trying this class's attributes first
    * and then the superclass; it returns true or throws.
    */
   protected boolean attributeFromXml(RtQueryParameters value, XmlUnmarshaller stream, XmlUnmarshallingContext context) {
      boolean ok = false;
      Attributes attribute = null;
      try {
         // valueOf throws IllegalArgumentException for a name outside the enum, leaving attribute
         // null.
         attribute = Attributes.valueOf(stream.getNodeName());
         switch (attribute) {
           case aerodromePattern:
            {
              value.setAerodromePattern((String) _aerodromePattern.fromXml(stream, context));
              ok = true;
              break;
            }
           case routeTypes:
            {
              value.setRouteTypes((selveria.cfmu.airspace.iem.RouteType[]) _routeTypes.fromXml(stream, context));
              ok = true;
              break;
            }
           case businessIdPattern:
            {
              value.setBusinessIdPattern((String) _businessIdPattern.fromXml(stream, context));
              ok = true;
              break;
            }
           case nmIdPattern:
            {
              value.setNmIdPattern((String) _nmIdPattern.fromXml(stream, context));
              ok = true;
              break;
            }
           case pointIds:
            {
              value.setPointIds((String[]) _pointIds.fromXml(stream, context));
              ok = true;
              break;
            }
           case otsDirection:
            {
              value.setOtsDirection((selveria.cfmu.cua.domain.env.OtsDirection) _otsDirection.fromXml(stream, context));
              ok = true;
              break;
            }
           case queryApplicabilityPeriods:
            {
              // Booleans are read with fromXmlPrimitive, mirroring how toXml wrote them.
              value.setQueryApplicabilityPeriods(BooleanTypeMarshaller.instance.fromXmlPrimitive(false, stream, context));
              ok = true;
              break;
           }
           case onlyAutoDstFlagged:
            {
              value.setOnlyAutoDstFlagged(BooleanTypeMarshaller.instance.fromXmlPrimitive(false, stream, context));
              ok = true;
              break;
            }
         }
      } catch (IllegalArgumentException e) {
         // A non-null attribute means the name matched and the exception came from reading the
         // value, so it is passed on; only an unmatched name is swallowed.
         if (attribute != null) {
            throw e;
         }
         // It's ok, not one Attribute value
      }
      // Reached for names outside the enum and for enum names with no case here; for example an
      // element named referencePeriod matches the enum, falls through the switch with ok false,
      // and is handled by QueryParametersMarshaller.
      if (!ok) {
         ok = super.attributeFromXml(value, stream, context);
      }
      if (!ok) {
         // Neither this class nor its parent accepted the element, so reading stops here instead
         // of dropping it.
         throw new IllegalArgumentException("No attribute " + stream.getNodeName() + " in class RtQueryParameters");
      }
      return ok;
   }


}
