/*
 * Converts NdqAdpDisp query objects to and from a binary stream and an XML tree, adding five
 * fields after those the superclass handles. initialise builds one attribute marshaller per field,
 * and marshall, unmarshall, toXml and fromXml all share them. Binary output writes the superclass
 * fields first and then the five fields in a fixed order, which unmarshall reads back in the same
 * order. XML output leaves out null fields, and XML input dispatches each child element by name,
 * passing names it does not know to the superclass.
 */
package selveria.cfmu.cua.domain.marshaller.atfcm;

import selveria.cfmu.common.iem.marshaller.ArrayTypeMarshaller;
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
import selveria.cfmu.cua.domain.atfcm.AdpFilter;
import selveria.cfmu.cua.domain.atfcm.AdpIdReg;
import selveria.cfmu.cua.domain.atfcm.NdqAdpDisp;
import selveria.cfmu.cua.domain.atfcm.PublicationStatus;

public class NdqAdpDispMarshaller extends QueryMarshaller {
   public enum Attributes {
      adpId, afpFilter, publicationStatus, regulationId, trafficVolumeSetId
   }

   /**
    * Shared instance. Its attribute marshallers stay null until initialise runs, so any
    * marshalling call made before then fails with a NullPointerException.
    */
   public static final NdqAdpDispMarshaller instance =
         new NdqAdpDispMarshaller(NdqAdpDisp.class, false, false);
   /**
    * These fields are assigned only in initialise. Each one pairs the Attributes enum with the
    * type marshaller for one value of NdqAdpDisp.
    */
   public AttributeMarshaller<Attributes> _adpId;
   public AttributeMarshaller<Attributes> _afpFilter;
   public AttributeMarshaller<Attributes> _publicationStatus;
   public AttributeMarshaller<Attributes> _regulationId;
   public AttributeMarshaller<Attributes> _trafficVolumeSetId;

   protected NdqAdpDispMarshaller(final Class<?> type,
         final boolean isAbstract,
         final boolean isFinal) {
      super(type, isAbstract, isFinal);
   }

   @Override
   public void
         initialise() {
      super.initialise();
      this._adpId =
            new AttributeMarshaller<Attributes>(AdpIdRegMarshaller.instance.getTypeMarshaller());
      // afpFilter and publicationStatus wrap their own marshallers in EnumTypeMarshaller.
      // trafficVolumeSetId wraps the string marshaller in ArrayTypeMarshaller, so the whole
      // String[] is handled as a single value.
      this._afpFilter =
            new AttributeMarshaller<Attributes>(new EnumTypeMarshaller(AdpFilterMarshaller.instance));
      this._publicationStatus =
            new AttributeMarshaller<Attributes>(new EnumTypeMarshaller(PublicationStatusMarshaller.instance));
      this._regulationId =
            new AttributeMarshaller<Attributes>(StringTypeMarshaller.instance);
      this._trafficVolumeSetId =
            new AttributeMarshaller<Attributes>(new ArrayTypeMarshaller(StringTypeMarshaller.instance));
   }

   @Override
   public void
         marshall(final Object o,
               final BinaryMarshaller<?> stream,
               final MarshallingContext context) {
      // Superclass fields are written first, and unmarshall also reads them first, which keeps the
      // two sides aligned on the stream.
      super.marshall(o, stream, context);
      final NdqAdpDisp value = NdqAdpDisp.class.cast(o);
      // The five fields follow in enum order. Reordering these writes without reordering the
      // matching reads in unmarshall would make every later field be read from the wrong position.
      this._adpId.marshall(value.getAdpId(), stream, context);
      this._afpFilter.marshall(value.getAfpFilter(), stream, context);
      this._publicationStatus.marshall(value.getPublicationStatus(),
                                       stream,
                                       context);
      this._regulationId.marshall(value.getRegulationId(), stream, context);
      this._trafficVolumeSetId.marshall(value.getTrafficVolumeSetId(),
                                        stream,
                                        context);
   }

   @Override
   public NdqAdpDisp
         unmarshall(final BinaryUnmarshaller<?> stream,
               final UnmarshallingContext context) {
      // The result object is built here and then filled by the protected overload.
      final NdqAdpDisp value = new NdqAdpDisp();
      this.unmarshall(value, stream, context);
      return value;
   }

   protected void
         unmarshall(final NdqAdpDisp value,
               final BinaryUnmarshaller<?> stream,
               final UnmarshallingContext context) {
      // The reads mirror marshall exactly: superclass fields, then adpId, afpFilter,
      // publicationStatus, regulationId and trafficVolumeSetId. Each raw result is cast to the
      // type that its setter expects.
      super.unmarshall(value, stream, context);
      value.setAdpId((AdpIdReg)this._adpId.unmarshall(stream, context));
      value.setAfpFilter((AdpFilter)this._afpFilter.unmarshall(stream, context));
      value.setPublicationStatus((PublicationStatus)this._publicationStatus.unmarshall(stream,
                                                                                       context));
      value.setRegulationId((String)this._regulationId.unmarshall(stream,
                                                                  context));
      value.setTrafficVolumeSetId((String[])((String[])this._trafficVolumeSetId.unmarshall(stream,
                                                                                           context)));
   }

   @Override
   public void
         toXml(final Object o,
               final XmlMarshaller stream,
               final XmlMarshallingContext context) {
      super.toXml(o, stream, context);
      final NdqAdpDisp value = NdqAdpDisp.class.cast(o);
      // A null field produces no element at all, so fromXml leaves that field as a new NdqAdpDisp
      // has it. Each element is named after its Attributes constant, which attributeFromXml maps
      // back with valueOf.
      if (value.getAdpId() != null) {
         stream.startNode(Attributes.adpId.name());
         this._adpId.toXml(value.getAdpId(), stream, context);
         stream.endNode();
      }
      if (value.getAfpFilter() != null) {
         stream.startNode(Attributes.afpFilter.name());
         this._afpFilter.toXml(value.getAfpFilter(), stream, context);
         stream.endNode();
      }
      if (value.getPublicationStatus() != null) {
         stream.startNode(Attributes.publicationStatus.name());
         this._publicationStatus.toXml(value.getPublicationStatus(),
                                       stream,
                                       context);
         stream.endNode();
      }
      if (value.getRegulationId() != null) {
         stream.startNode(Attributes.regulationId.name());
         this._regulationId.toXml(value.getRegulationId(), stream, context);
         stream.endNode();
      }
      if (value.getTrafficVolumeSetId() != null) {
         stream.startNode(Attributes.trafficVolumeSetId.name());
         this._trafficVolumeSetId.toXml(value.getTrafficVolumeSetId(),
                                        stream,
                                        context);
         stream.endNode();
      }
   }

   @Override
   public NdqAdpDisp
         fromXml(final XmlUnmarshaller stream,
               final XmlUnmarshallingContext context) {
      final NdqAdpDisp value = new NdqAdpDisp();
      // Children are handled in turn between moveDown and moveUp. An element with no children
      // yields a fresh NdqAdpDisp. A repeated child sets its field again, so the last occurrence
      // wins.
      while (stream.hasMoreChildren()) {
         stream.moveDown();
         this.attributeFromXml(value, stream, context);
         stream.moveUp();
      }
      return value;
   }

   protected boolean
         attributeFromXml(final NdqAdpDisp value,
               final XmlUnmarshaller stream,
               final XmlUnmarshallingContext context) {
      boolean result = false;
      // attribute stays null until valueOf succeeds. The catch below relies on this to tell an
      // unknown element name apart from a failure while reading a known field.
      Attributes attribute = null;
      try {
         // Example: a child named regulationId maps to that constant and its content is read as a
         // String, whereas a child named foo makes valueOf throw while attribute is still null.
         attribute = Attributes.valueOf(stream.getNodeName());
         // Every constant has a case, so a successful lookup always sets result to true unless the
         // field's reader throws.
         switch (attribute) {
            case adpId:
               value.setAdpId((AdpIdReg)this._adpId.fromXml(stream, context));
               result = true;
               break;
            case afpFilter:
               value.setAfpFilter((AdpFilter)this._afpFilter.fromXml(stream,
                                                                     context));
               result = true;
               break;
            case publicationStatus:
               value.setPublicationStatus((PublicationStatus)this._publicationStatus.fromXml(stream,
                                                                                             context));
               result = true;
               break;
            case regulationId:
               value.setRegulationId((String)this._regulationId.fromXml(stream,
                                                                        context));
               result = true;
               break;
            case trafficVolumeSetId:
               value.setTrafficVolumeSetId((String[])((String[])this._trafficVolumeSetId.fromXml(stream,
                                                                                                 context)));
               result = true;
               break;
         }
      } catch (final IllegalArgumentException e) {
         // A non-null attribute means the exception came from reading a known field's value, so it
         // is rethrown instead of being treated as an unknown name.
         if (attribute != null) {
            throw e;
         }
         // not an attribute of this class; the superclass gets a chance below
      }
      // Names outside Attributes go to the superclass. If it also refuses, for example for foo,
      // the error reads No attribute foo in class NdqAdpDisp.
      if (!result) {
         result = super.attributeFromXml(value, stream, context);
      }
      if (!result) {
         throw new IllegalArgumentException("No attribute " +
                                            stream.getNodeName() +
                                            " in class NdqAdpDisp");
      }
      return result;
   }
}
