/*
 * Serialises Hotspot objects to a binary stream and to XML, and rebuilds them from either, handing
 * each of the nine attributes to its own AttributeMarshaller. initialise must run before any other
 * call, because it is the only place the attribute marshaller fields are assigned; until then each
 * field is null. The binary path writes and reads the attributes in one fixed sequence. The XML
 * path writes one child node per non-null attribute and reads children back by node name, in any
 * order. Enum attributes go through the enum marshallers of this package, dates through
 * DateTimeMarshaller and text through StringTypeMarshaller.
 */
package selveria.cfmu.cua.domain.marshaller.atfcm;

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
import selveria.cfmu.cua.domain.DateTime;
import selveria.cfmu.cua.domain.atfcm.Hotspot;
import selveria.cfmu.cua.domain.atfcm.HotspotKind;
import selveria.cfmu.cua.domain.atfcm.HotspotSeverity;
import selveria.cfmu.cua.domain.atfcm.HotspotStatus;
import selveria.cfmu.cua.domain.atfcm.StatusYesNo;
import selveria.cfmu.cua.domain.marshaller.DateTimeMarshaller;

/**
 * Marshaller of {@link Hotspot}.
 */
public class HotspotMarshaller extends ClassMarshaller
{
   /** Instance of this marshaller. */
   public static final HotspotMarshaller instance = new HotspotMarshaller(Hotspot.class, false, false);

   /** Attributes of class selveria.cfmu.cua.domain.atfcm.Hotspot. */
   public enum Attributes
   {
      /**
       * Each constant's name is the XML child node name written by toXml and matched by
       * attributeFromXml through valueOf, so renaming a constant changes the XML format.
       */
      wef, unt, kind, severity, status, showTVDescriptionInDNP, tvDescription, showRemarkInDNP, remark
   }

   /** Marshaller of attribute wef. */
   public AttributeMarshaller<Attributes> _wef;
   /** Marshaller of attribute unt. */
   public AttributeMarshaller<Attributes> _unt;
   /** Marshaller of attribute kind. */
   public AttributeMarshaller<Attributes> _kind;
   /** Marshaller of attribute severity. */
   public AttributeMarshaller<Attributes> _severity;
   /** Marshaller of attribute status. */
   public AttributeMarshaller<Attributes> _status;
   /** Marshaller of attribute showTVDescriptionInDNP. */
   public AttributeMarshaller<Attributes> _showTVDescriptionInDNP;
   /** Marshaller of attribute tvDescription. */
   public AttributeMarshaller<Attributes> _tvDescription;
   /** Marshaller of attribute showRemarkInDNP. */
   public AttributeMarshaller<Attributes> _showRemarkInDNP;
   /** Marshaller of attribute remark. */
   public AttributeMarshaller<Attributes> _remark;

   /**
    * Constructor.
    * 
    * @param type class handled by this marshaller.
    * @param isAbstract flag indicating whether the handled class is abstract or not.
    * @param isFinal flag indicating whether the handled class is final or not.
    */
   protected HotspotMarshaller(Class<?> type, boolean isAbstract, boolean isFinal)
   {
      // The static instance passes Hotspot.class with both flags false; because the constructor is
      // protected, a subclass can pass its own type and flags.
      super(type, isAbstract, isFinal);
   }

   /**
    * Calling this again replaces every attribute marshaller with a newly built one.
    */
   @Override
   public void initialise()
   {
      super.initialise();
      _wef = new AttributeMarshaller<Attributes>(DateTimeMarshaller.instance.getTypeMarshaller());
      _unt = new AttributeMarshaller<Attributes>(DateTimeMarshaller.instance.getTypeMarshaller());
      // Each enum attribute wraps its singleton enum marshaller in a new EnumTypeMarshaller; the
      // two yes/no flags use separate wrappers around the same StatusYesNoMarshaller instance.
      _kind = new AttributeMarshaller<Attributes>(new EnumTypeMarshaller(HotspotKindMarshaller.instance));
      _severity = new AttributeMarshaller<Attributes>(new EnumTypeMarshaller(HotspotSeverityMarshaller.instance));
      _status = new AttributeMarshaller<Attributes>(new EnumTypeMarshaller(HotspotStatusMarshaller.instance));
      _showTVDescriptionInDNP = new AttributeMarshaller<Attributes>(new EnumTypeMarshaller(StatusYesNoMarshaller.instance));
      // Both text attributes use the shared StringTypeMarshaller instance directly, with no
      // wrapper.
      _tvDescription = new AttributeMarshaller<Attributes>(StringTypeMarshaller.instance);
      _showRemarkInDNP = new AttributeMarshaller<Attributes>(new EnumTypeMarshaller(StatusYesNoMarshaller.instance));
      _remark = new AttributeMarshaller<Attributes>(StringTypeMarshaller.instance);
   }

   /** Writes the attributes of the given Hotspot. */
   public void marshall(Object object, BinaryMarshaller<?> stream, MarshallingContext context)
   {
      // The cast throws ClassCastException if object is not a Hotspot, before anything is written.
      Hotspot value = Hotspot.class.cast(object);
      // Attributes are written in the enum's declaration order, and the protected unmarshall reads
      // them back in that same order, so the two sequences must change together.
      _wef.marshall(value.getWef(), stream, context);
      _unt.marshall(value.getUnt(), stream, context);
      _kind.marshall(value.getKind(), stream, context);
      _severity.marshall(value.getSeverity(), stream, context);
      _status.marshall(value.getStatus(), stream, context);
      _showTVDescriptionInDNP.marshall(value.getShowTVDescriptionInDNP(), stream, context);
      _tvDescription.marshall(value.getTvDescription(), stream, context);
      _showRemarkInDNP.marshall(value.getShowRemarkInDNP(), stream, context);
      _remark.marshall(value.getRemark(), stream, context);
   }

   /** {@inheritDoc} */
   @Override
   public Hotspot unmarshall(BinaryUnmarshaller<?> stream, UnmarshallingContext context)
   {
      // The Hotspot is created here and filled by the protected overload, so that overload can
      // also fill an instance created elsewhere, such as by a subclass.
      Hotspot value = new Hotspot();
      unmarshall(value, stream, context);
      return value;
   }

   /** Reads the attributes into the given Hotspot. */
   protected void unmarshall(Hotspot value, BinaryUnmarshaller<?> stream, UnmarshallingContext context)
   {
      // Mirrors the write order in marshall: wef, unt, kind, severity, status, the TV flag and
      // description, then the remark flag and remark. Each cast assumes that the attribute
      // marshaller returns the matching type.
      value.setWef((DateTime) _wef.unmarshall(stream, context));
      value.setUnt((DateTime) _unt.unmarshall(stream, context));
      value.setKind((HotspotKind) _kind.unmarshall(stream, context));
      value.setSeverity((HotspotSeverity) _severity.unmarshall(stream, context));
      value.setStatus((HotspotStatus) _status.unmarshall(stream, context));
      value.setShowTVDescriptionInDNP((StatusYesNo) _showTVDescriptionInDNP.unmarshall(stream, context));
      value.setTvDescription((java.lang.String) _tvDescription.unmarshall(stream, context));
      value.setShowRemarkInDNP((StatusYesNo) _showRemarkInDNP.unmarshall(stream, context));
      value.setRemark((java.lang.String) _remark.unmarshall(stream, context));
   }

   /** Writes the non-null attributes of the given Hotspot as child nodes. */
   public void toXml(Object object, XmlMarshaller stream, XmlMarshallingContext context)
   {
      Hotspot value = Hotspot.class.cast(object);
      // A null attribute produces no child node, so after a round trip through fromXml that field
      // is never set; for example, a Hotspot with only kind and remark set yields exactly two
      // child nodes.
      if (value.getWef() != null)
      {
         // startNode and endNode stay paired around each attribute, so every value sits in its own
         // element named after the enum constant.
         stream.startNode(Attributes.wef.name());
         _wef.toXml(value.getWef(), stream, context);
         stream.endNode();
      }
      if (value.getUnt() != null)
      {
         stream.startNode(Attributes.unt.name());
         _unt.toXml(value.getUnt(), stream, context);
         stream.endNode();
      }
      if (value.getKind() != null)
      {
         stream.startNode(Attributes.kind.name());
         _kind.toXml(value.getKind(), stream, context);
         stream.endNode();
      }
      if (value.getSeverity() != null)
      {
         stream.startNode(Attributes.severity.name());
         _severity.toXml(value.getSeverity(), stream, context);
         stream.endNode();
      }
      if (value.getStatus() != null)
      {
         stream.startNode(Attributes.status.name());
         _status.toXml(value.getStatus(), stream, context);
         stream.endNode();
      }
      if (value.getShowTVDescriptionInDNP() != null)
      {
         stream.startNode(Attributes.showTVDescriptionInDNP.name());
         _showTVDescriptionInDNP.toXml(value.getShowTVDescriptionInDNP(), stream, context);
         stream.endNode();
      }
      if (value.getTvDescription() != null)
      {
         stream.startNode(Attributes.tvDescription.name());
         _tvDescription.toXml(value.getTvDescription(), stream, context);
         stream.endNode();
      }
      if (value.getShowRemarkInDNP() != null)
      {
         stream.startNode(Attributes.showRemarkInDNP.name());
         _showRemarkInDNP.toXml(value.getShowRemarkInDNP(), stream, context);
         stream.endNode();
      }
      if (value.getRemark() != null)
      {
         stream.startNode(Attributes.remark.name());
         _remark.toXml(value.getRemark(), stream, context);
         stream.endNode();
      }
   }

   /** {@inheritDoc} */
   @Override
   public Hotspot fromXml(XmlUnmarshaller stream, XmlUnmarshallingContext context)
   {
      // Child nodes may come in any order and any may be absent; attributes with no node keep
      // whatever the new Hotspot holds. A repeated node calls its setter again, so the last
      // occurrence wins.
      Hotspot value = new Hotspot();
      while (stream.hasMoreChildren())
      {
         // Each moveDown is matched by a moveUp, so the next hasMoreChildren check is made at the
         // Hotspot node again.
         stream.moveDown();
         attributeFromXml(value, stream, context);
         stream.moveUp();
      }
      return value;
   }

   /** Reads the current node into the matching attribute; throws if the node name is unknown. */
   protected boolean attributeFromXml(Hotspot value, XmlUnmarshaller stream, XmlUnmarshallingContext context)
   {
      // Every constant has a case, so result is true whenever the switch runs without an
      // exception, and the method either returns true or throws.
      boolean result = false;
      Attributes attribute = null;
      try
      {
         // For a node named, say, foo, valueOf throws IllegalArgumentException while attribute is
         // still null, and the catch below turns that into the explicit message.
         attribute = Attributes.valueOf(stream.getNodeName());

         switch (attribute)
         {
            case wef:
               value.setWef((DateTime) _wef.fromXml(stream, context));
               result = true;
               break;
            case unt:
               value.setUnt((DateTime) _unt.fromXml(stream, context));
               result = true;
               break;
            case kind:
               value.setKind((HotspotKind) _kind.fromXml(stream, context));
               result = true;
               break;
            case severity:
               value.setSeverity((HotspotSeverity) _severity.fromXml(stream, context));
               result = true;
               break;
            case status:
               value.setStatus((HotspotStatus) _status.fromXml(stream, context));
               result = true;
               break;
            case showTVDescriptionInDNP:
               value.setShowTVDescriptionInDNP((StatusYesNo) _showTVDescriptionInDNP.fromXml(stream, context));
               result = true;
               break;
            case tvDescription:
               value.setTvDescription((java.lang.String) _tvDescription.fromXml(stream, context));
               result = true;
               break;
            case showRemarkInDNP:
               value.setShowRemarkInDNP((StatusYesNo) _showRemarkInDNP.fromXml(stream, context));
               result = true;
               break;
            case remark:
               value.setRemark((java.lang.String) _remark.fromXml(stream, context));
               result = true;
               break;
         }
      }
      catch (IllegalArgumentException ex)
      {
         // A non-null attribute means the node name was valid and the exception came from reading
         // the value, for example HotspotKindMarshaller.fromXml rejecting an unknown name, so it
         // is rethrown unchanged.
         if (attribute != null)
         {
            throw ex;
         }
         // unknown node name, reported below
      }
      if (!result)
      {
         // The message includes the node name, so the offending element can be found in the input.
         throw new IllegalArgumentException("No attribute " + stream.getNodeName() + " in class Hotspot");
      }
      return result;
   }
}
