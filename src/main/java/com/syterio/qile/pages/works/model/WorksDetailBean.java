/*
 * Holds a works-detail response that Gson fills from JSON and that Android can pass between
 * components as a Parcelable. The top level carries a result flag, a reason, a deal string and one
 * nested details object. The details object carries user and content fields plus a list of file
 * entries. Each of the three classes writes its fields to a Parcel and reads them back in the same
 * fixed order, through both its protected Parcel constructor (reached via CREATOR) and
 * readFromParcel, which refills an existing instance. That order must stay identical across all
 * three places in a class.
 */
package com.syterio.qile.pages.works.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

public class WorksDetailBean implements Parcelable {

    /**
     * Boxed Boolean, so it is null when the JSON lacks the key; callers that unbox it with if
     * (getResult()) will throw on null.
     */
    @SerializedName("result")
    private Boolean result;
    @SerializedName("reason")
    private String reason;
    @SerializedName("deal")
    private String deal;
    @SerializedName("details")
    private DetailsDTO details;

    public Boolean getResult() {
        return result;
    }

    public void setResult(Boolean result) {
        this.result = result;
    }

    public String getReason() {
        return reason;
    }

    public void setReason(String reason) {
        this.reason = reason;
    }

    public String getDeal() {
        return deal;
    }

    public void setDeal(String deal) {
        this.deal = deal;
    }

    public DetailsDTO getDetails() {
        return details;
    }

    public void setDetails(DetailsDTO details) {
        this.details = details;
    }

    /**
     * Returning 0 tells the framework no file descriptors are written, which holds because only
     * strings, boxed values and nested Parcelables go into the parcel.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Writes four slots in the order result, reason, deal, details, and both readers consume them
     * in that order. writeValue tags the Boolean with its type so a null result survives the round
     * trip, and writeString encodes null strings too.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeValue(this.result);
        dest.writeString(this.reason);
        dest.writeString(this.deal);
        // writeParcelable records the class name and then calls DetailsDTO.writeToParcel,
        // forwarding flags; a null details writes only a null marker.
        dest.writeParcelable(this.details, flags);
    }

    /**
     * Refills this existing instance from a parcel positioned at the start of a WorksDetailBean
     * record, repeating the constructor's reads. A field added to or reordered in writeToParcel
     * must be mirrored here and in the constructor, or every later slot is read from the wrong
     * position.
     */
    public void readFromParcel(Parcel source) {
        this.result = (Boolean) source.readValue(Boolean.class.getClassLoader());
        this.reason = source.readString();
        this.deal = source.readString();
        // The DetailsDTO class loader lets readParcelable resolve the class name written by
        // writeParcelable and find its CREATOR; a null marker yields null.
        this.details = source.readParcelable(DetailsDTO.class.getClassLoader());
    }

    /**
     * No-arg constructor used by Gson and by code that builds the bean before calling setters or
     * readFromParcel.
     */
    public WorksDetailBean() {
    }

    /**
     * Reached only through CREATOR.createFromParcel; it reads the same four slots in the same
     * order as writeToParcel.
     */
    protected WorksDetailBean(Parcel in) {
        this.result = (Boolean) in.readValue(Boolean.class.getClassLoader());
        this.reason = in.readString();
        this.deal = in.readString();
        this.details = in.readParcelable(DetailsDTO.class.getClassLoader());
    }

    /**
     * The framework looks up this static field by name when unparceling, so it must keep the name
     * CREATOR and stay public static final.
     */
    public static final Parcelable.Creator<WorksDetailBean> CREATOR = new Parcelable.Creator<WorksDetailBean>() {
        @Override
        public WorksDetailBean createFromParcel(Parcel source) {
            return new WorksDetailBean(source);
        }

        @Override
        public WorksDetailBean[] newArray(int size) {
            // Returns an array of the requested length whose slots are all null; the framework
            // fills them afterwards.
            return new WorksDetailBean[size];
        }
    };

    /**
     * Nested details payload with 27 fields, written and read in declaration order. Timestamps and
     * vip are Long, counters and codes are Integer, and files is the only collection.
     */
    public static class DetailsDTO implements Parcelable {

        @SerializedName("reason")
        private String reason;
        /**
         * Long rather than Integer so large numeric values from the JSON fit; the unit is not set
         * anywhere in this class.
         */
        @SerializedName("actionTime")
        private Long actionTime;
        @SerializedName("role")
        private Integer role;
        @SerializedName("city")
        private Integer city;
        @SerializedName("roles")
        private String roles;
        @SerializedName("content")
        private String content;
        @SerializedName("cover")
        private String cover;
        @SerializedName("uid")
        private Integer uid;
        @SerializedName("actionIP")
        private String actionIP;
        @SerializedName("identityPersonal")
        private String identityPersonal;
        @SerializedName("id")
        private Integer id;
        @SerializedName("place")
        private String place;
        @SerializedName("vip")
        private Long vip;
        @SerializedName("nickName")
        private String nickName;
        @SerializedName("sex")
        private Integer sex;
        @SerializedName("guaranteed")
        private String guaranteed;
        @SerializedName("avatar")
        private String avatar;
        @SerializedName("labels")
        private String labels;
        @SerializedName("lastLoginTime")
        private Long lastLoginTime;
        @SerializedName("restitution")
        private Boolean restitution;
        /**
         * After Gson parsing this is null when the key is absent, but after unparceling it is
         * never null, because both readers assign a fresh ArrayList before reading.
         */
        @SerializedName("files")
        private List<FilesDTO> files;
        @SerializedName("visit")
        private Integer visit;
        @SerializedName("device")
        private String device;
        @SerializedName("support")
        private Integer support;
        @SerializedName("status")
        private Integer status;
        @SerializedName("supported")
        private Integer supported;
        @SerializedName("collected")
        private Integer collected;

        public String getReason() {
            return reason;
        }

        public void setReason(String reason) {
            this.reason = reason;
        }

        public Long getActionTime() {
            return actionTime;
        }

        public void setActionTime(Long actionTime) {
            this.actionTime = actionTime;
        }

        public Integer getRole() {
            return role;
        }

        public void setRole(Integer role) {
            this.role = role;
        }

        public Integer getCity() {
            return city;
        }

        public void setCity(Integer city) {
            this.city = city;
        }

        public String getRoles() {
            return roles;
        }

        public void setRoles(String roles) {
            this.roles = roles;
        }

        public String getContent() {
            return content;
        }

        public void setContent(String content) {
            this.content = content;
        }

        public String getCover() {
            return cover;
        }

        public void setCover(String cover) {
            this.cover = cover;
        }

        public Integer getUid() {
            return uid;
        }

        public void setUid(Integer uid) {
            this.uid = uid;
        }

        public String getActionIP() {
            return actionIP;
        }

        public void setActionIP(String actionIP) {
            this.actionIP = actionIP;
        }

        public String getIdentityPersonal() {
            return identityPersonal;
        }

        public void setIdentityPersonal(String identityPersonal) {
            this.identityPersonal = identityPersonal;
        }

        public Integer getId() {
            return id;
        }

        public void setId(Integer id) {
            this.id = id;
        }

        public String getPlace() {
            return place;
        }

        public void setPlace(String place) {
            this.place = place;
        }

        public Long getVip() {
            return vip;
        }

        public void setVip(Long vip) {
            this.vip = vip;
        }

        public String getNickName() {
            return nickName;
        }

        public void setNickName(String nickName) {
            this.nickName = nickName;
        }

        public Integer getSex() {
            return sex;
        }

        public void setSex(Integer sex) {
            this.sex = sex;
        }

        public String getGuaranteed() {
            return guaranteed;
        }

        public void setGuaranteed(String guaranteed) {
            this.guaranteed = guaranteed;
        }

        public String getAvatar() {
            return avatar;
        }

        public void setAvatar(String avatar) {
            this.avatar = avatar;
        }

        public String getLabels() {
            return labels;
        }

        public void setLabels(String labels) {
            this.labels = labels;
        }

        public Long getLastLoginTime() {
            return lastLoginTime;
        }

        public void setLastLoginTime(Long lastLoginTime) {
            this.lastLoginTime = lastLoginTime;
        }

        public Boolean getRestitution() {
            return restitution;
        }

        public void setRestitution(Boolean restitution) {
            this.restitution = restitution;
        }

        public List<FilesDTO> getFiles() {
            return files;
        }

        public void setFiles(List<FilesDTO> files) {
            this.files = files;
        }

        public Integer getVisit() {
            return visit;
        }

        public void setVisit(Integer visit) {
            this.visit = visit;
        }

        public String getDevice() {
            return device;
        }

        public void setDevice(String device) {
            this.device = device;
        }

        public Integer getSupport() {
            return support;
        }

        public void setSupport(Integer support) {
            this.support = support;
        }

        public Integer getStatus() {
            return status;
        }

        public void setStatus(Integer status) {
            this.status = status;
        }

        public Integer getSupported() {
            return supported;
        }

        public void setSupported(Integer supported) {
            this.supported = supported;
        }

        public Integer getCollected() {
            return collected;
        }

        public void setCollected(Integer collected) {
            this.collected = collected;
        }

        @Override
        public int describeContents() {
            return 0;
        }

        /**
         * Writes all 27 fields in declaration order: strings via writeString, boxed numbers and
         * the Boolean via writeValue, and files via writeList. The readers cast each readValue
         * result to the type expected at that slot. If two slots are swapped here but not in the
         * readers, the later casts read the wrong data and can throw ClassCastException.
         */
        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(this.reason);
            dest.writeValue(this.actionTime);
            dest.writeValue(this.role);
            dest.writeValue(this.city);
            dest.writeString(this.roles);
            dest.writeString(this.content);
            dest.writeString(this.cover);
            dest.writeValue(this.uid);
            dest.writeString(this.actionIP);
            dest.writeString(this.identityPersonal);
            dest.writeValue(this.id);
            dest.writeString(this.place);
            dest.writeValue(this.vip);
            dest.writeString(this.nickName);
            dest.writeValue(this.sex);
            dest.writeString(this.guaranteed);
            dest.writeString(this.avatar);
            dest.writeString(this.labels);
            dest.writeValue(this.lastLoginTime);
            dest.writeValue(this.restitution);
            // writeList stores the element count and then each FilesDTO through writeValue, which
            // records its class name and calls its writeToParcel. For files = [a, b] it writes
            // count 2, then a, then b. A null list writes count -1.
            dest.writeList(this.files);
            dest.writeValue(this.visit);
            dest.writeString(this.device);
            dest.writeValue(this.support);
            dest.writeValue(this.status);
            dest.writeValue(this.supported);
            dest.writeValue(this.collected);
        }

        /**
         * Overwrites every field of this instance, replacing files with a new list instead of
         * appending to the old one. The read order must match writeToParcel slot for slot, since
         * the parcel has no field names to realign on.
         */
        public void readFromParcel(Parcel source) {
            this.reason = source.readString();
            this.actionTime = (Long) source.readValue(Long.class.getClassLoader());
            this.role = (Integer) source.readValue(Integer.class.getClassLoader());
            this.city = (Integer) source.readValue(Integer.class.getClassLoader());
            this.roles = source.readString();
            this.content = source.readString();
            this.cover = source.readString();
            this.uid = (Integer) source.readValue(Integer.class.getClassLoader());
            this.actionIP = source.readString();
            this.identityPersonal = source.readString();
            this.id = (Integer) source.readValue(Integer.class.getClassLoader());
            this.place = source.readString();
            this.vip = (Long) source.readValue(Long.class.getClassLoader());
            this.nickName = source.readString();
            this.sex = (Integer) source.readValue(Integer.class.getClassLoader());
            this.guaranteed = source.readString();
            this.avatar = source.readString();
            this.labels = source.readString();
            this.lastLoginTime = (Long) source.readValue(Long.class.getClassLoader());
            this.restitution = (Boolean) source.readValue(Boolean.class.getClassLoader());
            // A fresh list is needed because readList appends into the list it is given. With
            // count -1 from a null source list, nothing is appended, so the result is an empty
            // list, not null.
            this.files = new ArrayList<FilesDTO>();
            // The FilesDTO class loader lets readList resolve each element's class name to
            // FilesDTO.CREATOR. For count 2 it appends a then b, keeping the written order.
            source.readList(this.files, FilesDTO.class.getClassLoader());
            this.visit = (Integer) source.readValue(Integer.class.getClassLoader());
            this.device = source.readString();
            this.support = (Integer) source.readValue(Integer.class.getClassLoader());
            this.status = (Integer) source.readValue(Integer.class.getClassLoader());
            this.supported = (Integer) source.readValue(Integer.class.getClassLoader());
            this.collected = (Integer) source.readValue(Integer.class.getClassLoader());
        }

        /**
         * No-arg constructor used by Gson and by callers that fill the object through setters.
         */
        public DetailsDTO() {
        }

        /**
         * Mirrors readFromParcel exactly, but builds a new instance for CREATOR. Any change to the
         * field order must be made here, in readFromParcel and in writeToParcel together.
         */
        protected DetailsDTO(Parcel in) {
            this.reason = in.readString();
            this.actionTime = (Long) in.readValue(Long.class.getClassLoader());
            this.role = (Integer) in.readValue(Integer.class.getClassLoader());
            this.city = (Integer) in.readValue(Integer.class.getClassLoader());
            this.roles = in.readString();
            this.content = in.readString();
            this.cover = in.readString();
            this.uid = (Integer) in.readValue(Integer.class.getClassLoader());
            this.actionIP = in.readString();
            this.identityPersonal = in.readString();
            this.id = (Integer) in.readValue(Integer.class.getClassLoader());
            this.place = in.readString();
            this.vip = (Long) in.readValue(Long.class.getClassLoader());
            this.nickName = in.readString();
            this.sex = (Integer) in.readValue(Integer.class.getClassLoader());
            this.guaranteed = in.readString();
            this.avatar = in.readString();
            this.labels = in.readString();
            this.lastLoginTime = (Long) in.readValue(Long.class.getClassLoader());
            this.restitution = (Boolean) in.readValue(Boolean.class.getClassLoader());
            // As in readFromParcel, the list is created before reading so readList has a target,
            // and files ends up non-null even when null was written.
            this.files = new ArrayList<FilesDTO>();
            in.readList(this.files, FilesDTO.class.getClassLoader());
            this.visit = (Integer) in.readValue(Integer.class.getClassLoader());
            this.device = in.readString();
            this.support = (Integer) in.readValue(Integer.class.getClassLoader());
            this.status = (Integer) in.readValue(Integer.class.getClassLoader());
            this.supported = (Integer) in.readValue(Integer.class.getClassLoader());
            this.collected = (Integer) in.readValue(Integer.class.getClassLoader());
        }

        /**
         * Used by WorksDetailBean's readParcelable for the details slot; the framework finds it
         * reflectively, so its name and modifiers must stay as they are.
         */
        public static final Parcelable.Creator<DetailsDTO> CREATOR = new Parcelable.Creator<DetailsDTO>() {
            @Override
            public DetailsDTO createFromParcel(Parcel source) {
                return new DetailsDTO(source);
            }

            @Override
            public DetailsDTO[] newArray(int size) {
                return new DetailsDTO[size];
            }
        };

        /**
         * One file entry inside details. Its five fields are written and read in the order
         * preview, id, file, original, type, with strings through writeString and the boxed
         * Integers through writeValue so nulls are kept.
         */
        public static class FilesDTO implements Parcelable {

            @SerializedName("preview")
            private String preview;
            @SerializedName("id")
            private Integer id;
            @SerializedName("file")
            private String file;
            @SerializedName("original")
            private String original;
            /**
             * Boxed Integer so an absent key stays null; the meaning of its values is not set in
             * this class.
             */
            @SerializedName("type")
            private Integer type;

            public String getPreview() {
                return preview;
            }

            public void setPreview(String preview) {
                this.preview = preview;
            }

            public Integer getId() {
                return id;
            }

            public void setId(Integer id) {
                this.id = id;
            }

            public String getFile() {
                return file;
            }

            public void setFile(String file) {
                this.file = file;
            }

            public String getOriginal() {
                return original;
            }

            public void setOriginal(String original) {
                this.original = original;
            }

            public Integer getType() {
                return type;
            }

            public void setType(Integer type) {
                this.type = type;
            }

            @Override
            public int describeContents() {
                return 0;
            }

            /**
             * Called once per list element by writeList through writeValue, after the class name
             * has been written, so this writes only the five field slots.
             */
            @Override
            public void writeToParcel(Parcel dest, int flags) {
                dest.writeString(this.preview);
                dest.writeValue(this.id);
                dest.writeString(this.file);
                dest.writeString(this.original);
                dest.writeValue(this.type);
            }

            /**
             * Refills this entry from a parcel positioned at its first slot. Like the outer
             * classes, it must read in exactly the order writeToParcel writes.
             */
            public void readFromParcel(Parcel source) {
                this.preview = source.readString();
                this.id = (Integer) source.readValue(Integer.class.getClassLoader());
                this.file = source.readString();
                this.original = source.readString();
                this.type = (Integer) source.readValue(Integer.class.getClassLoader());
            }

            public FilesDTO() {
            }

            /**
             * Reads the same five slots for CREATOR; readList in DetailsDTO reaches it through the
             * class name stored with each element.
             */
            protected FilesDTO(Parcel in) {
                this.preview = in.readString();
                this.id = (Integer) in.readValue(Integer.class.getClassLoader());
                this.file = in.readString();
                this.original = in.readString();
                this.type = (Integer) in.readValue(Integer.class.getClassLoader());
            }

            /**
             * Needed by readList in DetailsDTO to rebuild each FilesDTO element. Without it,
             * unparceling a details object with any files would fail.
             */
            public static final Parcelable.Creator<FilesDTO> CREATOR = new Parcelable.Creator<FilesDTO>() {
                @Override
                public FilesDTO createFromParcel(Parcel source) {
                    return new FilesDTO(source);
                }

                @Override
                public FilesDTO[] newArray(int size) {
                    return new FilesDTO[size];
                }
            };
        }
    }
}
