/*
 * Converts an MCDMMeasureCoordinationLevelInfo to and from a binary stream and an XML tree.
 * initialise builds one AttributeMarshaller per field from the shared instances of other
 * marshallers. The binary methods then write and read the eleven fields in one fixed order. toXml
 * writes a named child node for each non-null field, and fromXml walks the child nodes and passes
 * each one to attributeFromXml, which picks the setter by node name. The field marshallers are
 * null until initialise has run, so it must be called before any marshalling method.
 */
package selveria.cfmu.cua.domain.marshaller.atfcm;

import selveria.cfmu.common.iem.marshaller.ArrayTypeMarshaller;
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
import selveria.cfmu.cua.domain.atfcm.BaselineId;
import selveria.cfmu.cua.domain.atfcm.MCDMMeasureCoordinationLevelInfo;
import selveria.cfmu.cua.domain.atfcm.MCDMRolePerUserCategory;
import selveria.cfmu.cua.domain.atfcm.MCDMState;
import selveria.cfmu.cua.domain.atfcm.MCDMUser;
import selveria.cfmu.cua.domain.atfcm.MCDMUserAndApprovalState;
import selveria.cfmu.cua.domain.marshaller.DateTimeMarshaller;

public class MCDMMeasureCoordinationLevelInfoMarshaller extends ClassMarshaller {
   /**
    * Shared singleton used by other marshallers, for example as the nested marshaller in
    * MCDMMeasureInfoMarshaller; it is built as neither abstract nor final.
    */
   public static final MCDMMeasureCoordinationLevelInfoMarshaller instance = new MCDMMeasureCoordinationLevelInfoMarshaller(MCDMMeasureCoordinationLevelInfo.class, false, false);
   /**
    * Each constant name is written verbatim as an XML element name and matched exactly by
    * Attributes.valueOf when reading, so renaming a constant changes the XML format. Binary order
    * comes from the marshall method, not from the order of these constants.
    */
   public enum Attributes { MCDMState, timeToCoordinateBy, timeToStartImplementation, timeToImplementBy, rolesPerUserCategories, usersAndApprovalStates, predefinedUsersForFlightConditionLevel, MCDMRemark, proposalNote, proposalFeedback, baselineId } 
   /**
    * Protected, so the only outside way in is the shared instance or a subclass.
    */
   protected MCDMMeasureCoordinationLevelInfoMarshaller(Class<?> type, boolean isAbstract, boolean isFinal) { super(type, isAbstract, isFinal); }
   
   /**
    * Set only by initialise; each wraps the type marshaller for one field of the domain object.
    */
   public AttributeMarshaller<Attributes> _MCDMState;
   public AttributeMarshaller<Attributes> _timeToCoordinateBy;
   public AttributeMarshaller<Attributes> _timeToStartImplementation;
   public AttributeMarshaller<Attributes> _timeToImplementBy;
   public AttributeMarshaller<Attributes> _rolesPerUserCategories;
   public AttributeMarshaller<Attributes> _usersAndApprovalStates;
   public AttributeMarshaller<Attributes> _predefinedUsersForFlightConditionLevel;
   public AttributeMarshaller<Attributes> _MCDMRemark;
   public AttributeMarshaller<Attributes> _proposalNote;
   public AttributeMarshaller<Attributes> _proposalFeedback;
   public AttributeMarshaller<Attributes> _baselineId;

   public void initialise() {
      super.initialise();
      // The state is wrapped in an EnumTypeMarshaller built over MCDMStateMarshaller.instance
      // itself, while the other fields take a getTypeMarshaller() result.
      _MCDMState = new AttributeMarshaller<Attributes>(new EnumTypeMarshaller(MCDMStateMarshaller.instance));
      _timeToCoordinateBy = new AttributeMarshaller<Attributes>(DateTimeMarshaller.instance.getTypeMarshaller());
      _timeToStartImplementation = new AttributeMarshaller<Attributes>(DateTimeMarshaller.instance.getTypeMarshaller());
      _timeToImplementBy = new AttributeMarshaller<Attributes>(DateTimeMarshaller.instance.getTypeMarshaller());
      // The three array fields wrap their element type marshaller in an ArrayTypeMarshaller; the
      // unmarshall side casts the result to the matching typed array.
      _rolesPerUserCategories = new AttributeMarshaller<Attributes>(new ArrayTypeMarshaller(MCDMRolePerUserCategoryMarshaller.instance.getTypeMarshaller()));
      _usersAndApprovalStates = new AttributeMarshaller<Attributes>(new ArrayTypeMarshaller(MCDMUserAndApprovalStateMarshaller.instance.getTypeMarshaller()));
      _predefinedUsersForFlightConditionLevel = new AttributeMarshaller<Attributes>(new ArrayTypeMarshaller(MCDMUserMarshaller.instance.getTypeMarshaller()));
      // The three text fields share the one StringTypeMarshaller.instance.
      _MCDMRemark = new AttributeMarshaller<Attributes>(StringTypeMarshaller.instance);
      _proposalNote = new AttributeMarshaller<Attributes>(StringTypeMarshaller.instance);
      _proposalFeedback = new AttributeMarshaller<Attributes>(StringTypeMarshaller.instance);
      _baselineId = new AttributeMarshaller<Attributes>(BaselineIdMarshaller.instance.getTypeMarshaller());
    }
   
   // Binary
   public void marshall(Object o, BinaryMarshaller<?> stream, MarshallingContext context) {
      // Class.cast passes null through, so a null argument fails at the first getter with a
      // NullPointerException; an object of another type fails here with a ClassCastException.
      MCDMMeasureCoordinationLevelInfo value = MCDMMeasureCoordinationLevelInfo.class.cast(o);
      // The binary form holds no names or tags, only the fields in this order, and unmarshall
      // reads them back in the same order; moving or adding a line on one side alone makes every
      // later field read the wrong bytes. Unlike toXml, null fields are not skipped here; how a
      // null is encoded is up to each AttributeMarshaller.
      _MCDMState.marshall(value.getMCDMState(), stream, context);
      _timeToCoordinateBy.marshall(value.getTimeToCoordinateBy(), stream, context);
      _timeToStartImplementation.marshall(value.getTimeToStartImplementation(), stream, context);
      _timeToImplementBy.marshall(value.getTimeToImplementBy(), stream, context);
      _rolesPerUserCategories.marshall(value.getRolesPerUserCategories(), stream, context);
      _usersAndApprovalStates.marshall(value.getUsersAndApprovalStates(), stream, context);
      _predefinedUsersForFlightConditionLevel.marshall(value.getPredefinedUsersForFlightConditionLevel(), stream, context);
      _MCDMRemark.marshall(value.getMCDMRemark(), stream, context);
      _proposalNote.marshall(value.getProposalNote(), stream, context);
      _proposalFeedback.marshall(value.getProposalFeedback(), stream, context);
      _baselineId.marshall(value.getBaselineId(), stream, context);
   }

   /**
    * Creates an empty object and fills it through the protected overload, which can also fill an
    * instance the caller already holds.
    */
   public MCDMMeasureCoordinationLevelInfo unmarshall(BinaryUnmarshaller<?> stream, UnmarshallingContext context) {
      MCDMMeasureCoordinationLevelInfo value = new MCDMMeasureCoordinationLevelInfo();
      unmarshall(value, stream, context);
      return value;
   }

   protected void unmarshall(MCDMMeasureCoordinationLevelInfo value, BinaryUnmarshaller<?> stream, UnmarshallingContext context) {
      // The order of these reads must match the write order in marshall; each cast must match the
      // type the field marshaller returns, or a ClassCastException is thrown.
      value.setMCDMState((MCDMState) _MCDMState.unmarshall(stream, context));
      value.setTimeToCoordinateBy((DateTime) _timeToCoordinateBy.unmarshall(stream, context));
      value.setTimeToStartImplementation((DateTime) _timeToStartImplementation.unmarshall(stream, context));
      value.setTimeToImplementBy((DateTime) _timeToImplementBy.unmarshall(stream, context));
      value.setRolesPerUserCategories((MCDMRolePerUserCategory[]) _rolesPerUserCategories.unmarshall(stream, context));
      value.setUsersAndApprovalStates((MCDMUserAndApprovalState[]) _usersAndApprovalStates.unmarshall(stream, context));
      value.setPredefinedUsersForFlightConditionLevel((MCDMUser[]) _predefinedUsersForFlightConditionLevel.unmarshall(stream, context));
      value.setMCDMRemark((String) _MCDMRemark.unmarshall(stream, context));
      value.setProposalNote((String) _proposalNote.unmarshall(stream, context));
      value.setProposalFeedback((String) _proposalFeedback.unmarshall(stream, context));
      value.setBaselineId((BaselineId) _baselineId.unmarshall(stream, context));
   }
   
   // XML
   public void toXml(Object o, XmlMarshaller stream, XmlMarshallingContext context) {
      MCDMMeasureCoordinationLevelInfo value = MCDMMeasureCoordinationLevelInfo.class.cast(o);
      // A null field produces no element at all. On reading, fromXml then never calls that setter,
      // so the field keeps whatever the no-argument constructor gives it.
      if (value.getMCDMState() != null) {
         // startNode and endNode must pair up so that the nested value written by the field
         // marshaller stays inside this element.
         stream.startNode(Attributes.MCDMState.name());
         _MCDMState.toXml(value.getMCDMState(), stream, context);
         stream.endNode();
      }
      if (value.getTimeToCoordinateBy() != null) {
         stream.startNode(Attributes.timeToCoordinateBy.name());
         _timeToCoordinateBy.toXml(value.getTimeToCoordinateBy(), stream, context);
         stream.endNode();
      }
      if (value.getTimeToStartImplementation() != null) {
         stream.startNode(Attributes.timeToStartImplementation.name());
         _timeToStartImplementation.toXml(value.getTimeToStartImplementation(), stream, context);
         stream.endNode();
      }
      if (value.getTimeToImplementBy() != null) {
         stream.startNode(Attributes.timeToImplementBy.name());
         _timeToImplementBy.toXml(value.getTimeToImplementBy(), stream, context);
         stream.endNode();
      }
      if (value.getRolesPerUserCategories() != null) {
         stream.startNode(Attributes.rolesPerUserCategories.name());
         _rolesPerUserCategories.toXml(value.getRolesPerUserCategories(), stream, context);
         stream.endNode();
      }
      if (value.getUsersAndApprovalStates() != null) {
         stream.startNode(Attributes.usersAndApprovalStates.name());
         _usersAndApprovalStates.toXml(value.getUsersAndApprovalStates(), stream, context);
         stream.endNode();
      }
      if (value.getPredefinedUsersForFlightConditionLevel() != null) {
         stream.startNode(Attributes.predefinedUsersForFlightConditionLevel.name());
         _predefinedUsersForFlightConditionLevel.toXml(value.getPredefinedUsersForFlightConditionLevel(), stream, context);
         stream.endNode();
      }
      if (value.getMCDMRemark() != null) {
         stream.startNode(Attributes.MCDMRemark.name());
         _MCDMRemark.toXml(value.getMCDMRemark(), stream, context);
         stream.endNode();
      }
      if (value.getProposalNote() != null) {
         stream.startNode(Attributes.proposalNote.name());
         _proposalNote.toXml(value.getProposalNote(), stream, context);
         stream.endNode();
      }
      if (value.getProposalFeedback() != null) {
         stream.startNode(Attributes.proposalFeedback.name());
         _proposalFeedback.toXml(value.getProposalFeedback(), stream, context);
         stream.endNode();
      }
      if (value.getBaselineId() != null) {
         stream.startNode(Attributes.baselineId.name());
         _baselineId.toXml(value.getBaselineId(), stream, context);
         stream.endNode();
      }
    }
   
   /**
    * Child elements may come in any order. moveDown enters one child and moveUp returns to the
    * parent, so hasMoreChildren next looks at the following sibling. A repeated element calls its
    * setter twice, and the last one wins: two timeToCoordinateBy children leave the second value.
    * An unknown child throws and stops the whole read.
    */
   public MCDMMeasureCoordinationLevelInfo fromXml(XmlUnmarshaller stream, XmlUnmarshallingContext context) {
        MCDMMeasureCoordinationLevelInfo value = new MCDMMeasureCoordinationLevelInfo();
        while (stream.hasMoreChildren()) {
            stream.moveDown();
            attributeFromXml(value, stream, context);
            stream.moveUp();
         }
        return value;
    }

   /**
    * The method can only return true, because a false result ends in the exception at the bottom.
    */
   protected boolean attributeFromXml(MCDMMeasureCoordinationLevelInfo value, XmlUnmarshaller stream, XmlUnmarshallingContext context) {
      boolean result = false;
      // Attributes.valueOf throws IllegalArgumentException for a name that is not a constant. The
      // catch leaves result false, and the line below then reports the node name. An
      // IllegalArgumentException thrown while reading a known attribute's value is passed on to
      // the caller.
      Attributes attribute = null;
      try {
        // Matching is exact and case-sensitive: a node named mcdmState does not match the constant
        // MCDMState. Enum.valueOf throws a NullPointerException for a null name, which the catch
        // below does not handle.
        attribute = Attributes.valueOf(stream.getNodeName());
        // Each of the eleven constants has a case here, and each case sets result after its setter
        // runs.
        switch (attribute) {
           case MCDMState: {
              value.setMCDMState((MCDMState) _MCDMState.fromXml(stream, context));
              result = true;
              break;
           }
           case timeToCoordinateBy: {
              value.setTimeToCoordinateBy((DateTime) _timeToCoordinateBy.fromXml(stream, context));
              result = true;
              break;
           }
           case timeToStartImplementation: {
              value.setTimeToStartImplementation((DateTime) _timeToStartImplementation.fromXml(stream, context));
              result = true;
              break;
           }
           case timeToImplementBy: {
              value.setTimeToImplementBy((DateTime) _timeToImplementBy.fromXml(stream, context));
              result = true;
              break;
           }
           case rolesPerUserCategories: {
              value.setRolesPerUserCategories((MCDMRolePerUserCategory[]) _rolesPerUserCategories.fromXml(stream, context));
              result = true;
              break;
           }
           case usersAndApprovalStates: {
              value.setUsersAndApprovalStates((MCDMUserAndApprovalState[]) _usersAndApprovalStates.fromXml(stream, context));
              result = true;
              break;
           }
           case predefinedUsersForFlightConditionLevel: {
              value.setPredefinedUsersForFlightConditionLevel((MCDMUser[]) _predefinedUsersForFlightConditionLevel.fromXml(stream, context));
              result = true;
              break;
           }
           case MCDMRemark: {
              value.setMCDMRemark((String) _MCDMRemark.fromXml(stream, context));
              result = true;
              break;
           }
           case proposalNote: {
              value.setProposalNote((String) _proposalNote.fromXml(stream, context));
              result = true;
              break;
           }
           case proposalFeedback: {
              value.setProposalFeedback((String) _proposalFeedback.fromXml(stream, context));
              result = true;
              break;
           }
           case baselineId: {
              value.setBaselineId((BaselineId) _baselineId.fromXml(stream, context));
              result = true;
              break;
           }
        }
      } catch (IllegalArgumentException iae) {
        // A non-null attribute means the name matched, so the exception came from reading that
        // field's value.
        if (attribute != null) {
          throw iae;
        }
      }
      // The reader is still on the same child node because moveUp has not yet run, so getNodeName
      // returns the name that failed.
      if (!result) throw new IllegalArgumentException("No attribute "+stream.getNodeName()+" in class MCDMMeasureCoordinationLevelInfo");
      return result;
   }
}
